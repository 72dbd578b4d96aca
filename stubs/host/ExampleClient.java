package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.belnodex.northstar.Northstar;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SimpleAnimatedParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Example client, standing in for the game's part: it starts the mod as Forge would, fires the
 * registration and the provider event, spawns the particle named on the command line and ticks it
 * to the end of its life, printing a line each tick.
 */
public class ExampleClient {
	/** The providers that the mod registered, by particle type. */
	public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

	static {
		new Northstar();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegisterEvent());
		bus.post(new RegisterParticleProvidersEvent(ExampleClient::spriteSet, PROVIDERS));
	}

	/** A type's sprite set, from its particle description in the resources; each texture must be there. */
	static SpriteSet spriteSet(ParticleType<?> type) {
		String[] id = ForgeRegistries.PARTICLE_TYPES.getKey(type).split(":");
		List<TextureAtlasSprite> frames = new ArrayList<>();
		try (Reader description = new InputStreamReader(resource("assets/" + id[0] + "/particles/" + id[1] + ".json"), StandardCharsets.UTF_8)) {
			for (JsonElement texture : JsonParser.parseReader(description).getAsJsonObject().getAsJsonArray("textures")) {
				String[] name = texture.getAsString().split(":");
				resource("assets/" + name[0] + "/textures/particle/" + name[1] + ".png").close();
				frames.add(new TextureAtlasSprite(texture.getAsString()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return new SpriteSet(frames);
	}

	private static InputStream resource(String path) {
		InputStream in = ExampleClient.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			throw new IllegalStateException("missing resource " + path);
		}
		return in;
	}

	/** Spawns a particle as the game does: the provider of the options' type makes it. */
	@SuppressWarnings("unchecked")
	public static <T extends ParticleOptions> Particle spawn(T options, ClientLevel level, double x, double y, double z) {
		return ((ParticleProvider<T>) PROVIDERS.get(options.m_6012_())).m_6966_(options, level, x, y, z, 0, 0, 0);
	}

	public static void main(String[] args) {
		if (args.length != 4 && args.length != 8) {
			System.err.println("usage: <particle> <x> <y> <z> [<lit block x> <y> <z> <light level>]");
			System.exit(2);
		}
		ParticleType<?> type = ForgeRegistries.PARTICLE_TYPES.getValue(Northstar.MOD_ID + ":" + args[0]);
		if (type == null) {
			System.err.println("unknown particle: " + args[0]);
			System.exit(1);
		}
		ClientLevel level = new ClientLevel();
		if (args.length == 8) {
			BlockPos lit = new BlockPos(Integer.parseInt(args[4]), Integer.parseInt(args[5]), Integer.parseInt(args[6]));
			level.light.put(lit, new int[] {0, Integer.parseInt(args[7])});
		}
		SimpleAnimatedParticle p = (SimpleAnimatedParticle) spawn(type.readOptions(), level, Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
		System.out.println(p.getClass().getSimpleName() + ", lifetime " + p.f_107225_);
		while (p.m_107276_()) {
			System.out.printf("age %d pos %.3f %.3f %.3f size %.4f light %d sprite %s%n", p.f_107224_, p.f_107212_, p.f_107213_, p.f_107214_,
					p.m_5902_(0), p.m_6355_(0), p.f_108321_.name());
			p.m_5989_();
		}
	}
}

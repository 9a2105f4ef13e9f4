// Stand-in for Fabric Loader: makes the entrypoints and applies the accessor mixins.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.agent.builder.AgentBuilder;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.FieldAccessor;
import net.bytebuddy.matcher.ElementMatchers;
import net.bytebuddy.pool.TypePool;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

public class FabricLoader {
    private static final ClassLoader LOADER = Thread.currentThread().getContextClassLoader();
    private static final List<JsonObject> MODS = LOADER.resources("fabric.mod.json").map(FabricLoader::read).toList();

    static {
        // Applies only @Accessor methods from each config's client list, as field access on the
        // first target; Mixin itself also applies the common list and other kinds of injection.
        TypePool pool = TypePool.Default.of(LOADER);
        AgentBuilder agent = new AgentBuilder.Default();
        for (JsonObject mod : MODS) {
            for (JsonElement file : mod.getAsJsonArray("mixins")) {
                JsonObject config = read(LOADER.getResource(file.getAsString()));
                for (JsonElement name : config.getAsJsonArray("client")) {
                    TypeDescription mixin = pool.describe(config.get("package").getAsString() + "." + name.getAsString()).resolve();
                    agent = agent.type(ElementMatchers.is(mixin.getDeclaredAnnotations().ofType(Mixin.class).getValue("value").resolve(TypeDescription[].class)[0]))
                            .transform((builder, type, loader, module, domain) -> builder.implement(mixin).method(ElementMatchers.isDeclaredBy(mixin))
                                    .intercept(FieldAccessor.of(method -> method.getDeclaredAnnotations().ofType(Accessor.class).getValue("value").resolve(String.class))));
                }
            }
        }
        agent.installOn(ByteBuddyAgent.install());
    }

    private static <T> T unchecked(Callable<T> call) {
        try {
            return call.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject read(URL url) {
        return unchecked(() -> JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject());
    }

    public static <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (JsonObject mod : MODS) {
            // A mod lacking this key throws here, unlike Fabric Loader, which yields no entries
            // for it.
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                found.add(unchecked(() -> type.cast(Class.forName(name.getAsString(), true, LOADER).getConstructor().newInstance())));
            }
        }
        return found;
    }
}

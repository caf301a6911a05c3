// Stand-in for Compose ui's Modifier.shadow(elevation, shape) under the merged name ResultKt (T); the stand-in draws
// nothing, so the modifier only records it.
package unnamed;

public class ResultKt {
    public static standin.compose.Mod T(Object modifier, float elevation, Object shape) { return standin.compose.Mod.add(modifier, "shadow"); }
}

// Stand-in for DataFixerUpper's Pair: two values, read with getFirst and getSecond.
package com.mojang.datafixers.util;

public record Pair<F, S>(F getFirst, S getSecond) {
}

// Stand-in for the command library's context: the source and the words that argument nodes took.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S source, Map<String, String> arguments) {
	public S getSource() {
		return source;
	}
}

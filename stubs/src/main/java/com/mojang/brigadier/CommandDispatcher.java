// Stand-in for the command library's dispatcher: runs a typed line through the registered nodes.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(ArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String line, S source) throws CommandSyntaxException {
		CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command");
		List<ArgumentBuilder<S>> children = roots;
		ArgumentBuilder<S> node = null;
		Map<String, String> arguments = new HashMap<>();
		for (String word : line.split(" ")) {
			// Any argument node takes any word, first sibling first; the library parses by type
			// and prefers matching literals.
			node = children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst().orElseThrow(() -> unknown);
			if (node.type != null)
				arguments.put(node.name, word);
			children = node.children;
		}
		if (node == null || node.command == null)
			throw unknown;
		return node.command.run(new CommandContext<>(source, arguments));
	}
}

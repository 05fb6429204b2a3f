// Stand-in for brigadier: literal commands with a requirement, run from a typed line for a source.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) { literals.put(command.literal, command); }

    /**
     * Matches only a whole trimmed literal and throws IllegalArgumentException; brigadier parses
     * arguments and throws CommandSyntaxException.
     */
    public int execute(String line, S source) {
        LiteralArgumentBuilder<S> node = literals.get(line.trim());
        if (node == null || node.command == null || !node.requirement.test(source)) {
            throw new IllegalArgumentException("Unknown or incomplete command: " + line);
        }
        return node.command.run(new CommandContext<>(source));
    }

    public interface Command<S> {
        int run(CommandContext<S> context);
    }

    public record CommandContext<S>(S getSource) {
    }

    public static class LiteralArgumentBuilder<S> {
        final String literal;
        Predicate<S> requirement = s -> true;
        Command<S> command;

        public LiteralArgumentBuilder(String literal) { this.literal = literal; }

        public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }

        public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
    }
}

/*
 * Base for console-driven tests; console stays set after play, so a test can inspect its server
 * once the actions are done.
 */
package com.welrivik.mod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import standin.Console;

abstract class ConsoleTest {
    Console console;

    /**
     * Plays the actions on a new server and checks that each expected piece was printed.
     */
    String play(String[] expected, String... actions) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        console = new Console(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        for (String action : actions) {
            console.act(action);
        }
        // Decoded with the stream's UTF-8 charset, so colour codes such as § survive the round
        // trip.
        String out = bytes.toString(StandardCharsets.UTF_8);
        for (String piece : expected) {
            assertTrue(out.contains(piece), piece + " not in:\n" + out);
        }
        return out;
    }

    /**
     * Lets the expected pieces be written as varargs ahead of the action varargs.
     */
    static String[] expect(String... pieces) {
        return pieces;
    }
}

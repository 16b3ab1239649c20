package com.zj.rpocket;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric creates RPocketApplication from the manifest and opens its launcher, with the stand-in server
 * running and the app pointed at it, then takes the steps from the file named by -Dsteps (one a line, see README).
 * After each step it prints the screen's class and visible texts and saves target/screens/NN-NAME.png.
 * Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dsteps=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Phone phone = new Phone().launch();
        String steps = System.getProperty("steps", "");
        List<String> lines = steps.isEmpty() ? Collections.singletonList("shot login")
                : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                phone.step(line);
            } catch (Throwable e) {
                System.out.println("  failed: " + e);
            }
            phone.settle();
            if (phone.closed()) {
                System.out.println("  no screen left open");
                break;
            }
            phone.print(line.startsWith("shot ") ? line.substring(5).trim() : null);
        }
    }
}

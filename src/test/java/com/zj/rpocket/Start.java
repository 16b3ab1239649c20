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
 * After each step it prints the screen's class and visible texts and saves target/screens/NN-NAME.png. An exception
 * that escapes the app goes to the app's crash handler, as on a phone; a step's own error is printed as failed.
 * Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dsteps=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Phone phone = new Phone().launch();
        String steps = System.getProperty("steps", "");
        // With no steps file the run takes only one step, a shot named login.
        List<String> lines = steps.isEmpty() ? Collections.singletonList("shot login")
                : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped before anything is printed, so
            // they are never counted as steps.
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            // A failing step does not end the run; crash() decides whether it was the app or the
            // run that threw.
            try {
                phone.step(line);
            } catch (Throwable e) {
                crash(e);
            }
            // Settling repeats while the app crashes, so that what the crash handler posts also
            // gets run. It stops once settling finishes or the run's own code threw.
            for (boolean again = true; again; ) {
                try {
                    phone.settle();
                    again = false;
                } catch (Throwable e) {
                    // thrown by a task the app posted, while the looper idled
                    again = crash(e);
                }
            }
            // Once no screen is open, the remaining steps are skipped.
            if (phone.closed()) {
                System.out.println("  no screen left open");
                break;
            }
            phone.print(line.startsWith("shot ") ? line.substring(5).trim() : null);
        }
    }

    /**
     * An exception that escaped the app goes to the thread's default handler, as on a phone (the app's crash config
     * opens its error screen), and true is returned; the run's own (no view X, a bad step) is printed as failed.
     */
    private static boolean crash(Throwable e) {
        // Only one level of reflection wrapping is removed, so the frames examined are those of
        // the code that threw.
        if (e instanceof java.lang.reflect.InvocationTargetException) e = e.getCause();
        // The first frame outside the JDK and Robolectric decides. Phone, or a class nested in it
        // (matched by name prefix), means the run failed. Any other frame, or none, counts as an
        // app crash.
        for (StackTraceElement f : e.getStackTrace()) {
            if (f.getClassName().matches("(java|jdk|sun|org\\.robolectric)\\..*")) continue;
            if (f.getClassName().startsWith(Phone.class.getName())) {
                System.out.println("  failed: " + e);
                return false;
            }
            break;
        }
        System.out.println("  crash: " + e);
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        return true;
    }
}

/*
 * Runs the rating buttons against a local HTTP server process started from stubs/RatingServer.java
 * on port 8731. Each line the server prints shows what Level1 sent. Ratings travel through Server
 * and HttpLoader on worker threads, so the printed lines are read with a 30-second limit rather
 * than by idling the looper.
 */
package com.galmefen.iwant;

import static com.galmefen.iwant.App.*;
import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rating buttons of a Level screen, through Server and HttpLoader to the stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    private Process server;
    private BufferedReader printed;

    private String nextLine() throws Exception {
        // Reading on another thread lets get apply a 30-second timeout, and a read error yields
        // null, which fails the comparison.
        return CompletableFuture.supplyAsync(() -> {
            try {
                return printed.readLine();
            } catch (Exception e) {
                return null;
            }
        }).get(30, TimeUnit.SECONDS);
    }

    @After
    public void stopServer() {
        // Ends the server process even when the test fails, so the port is free for later runs.
        if (server != null) server.destroy();
    }

    @Test
    public void eachRatingReachesTheServer() throws Exception {
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
                "stubs/RatingServer.java", "8731").redirectErrorStream(true).start();
        printed = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        // The first printed line announces that the server is listening before any rating is sent.
        assertTrue(nextLine().contains("listening"));
        // Each rating carries the default locale's language code.
        String locale = "locale=" + Locale.getDefault().getLanguage();

        Level1 level = start(Level1.class);
        click(level, R.id.question);
        click(level, R.id.but1);
        assertEquals(level.getString(R.string.textrate_good), ShadowToast.getTextOfLatestToast());
        // but1 sends status 1 with the level-1 question tag.
        assertEquals("rating: " + locale + " lvl=" + level.getString(R.string.lvl_rate1_true)
                + " status=1 arrele=" + level.textForRate, nextLine());

        click(level, R.id.next);
        String untimed = level.getString(R.string.tw1o1);
        level.wTask.remove(untimed);
        // An untimed task is placed at index 1, so the task tap deals it and no timer comes before
        // the rating.
        level.wTask.add(1, untimed);
        click(level, R.id.task);
        click(level, R.id.but2);
        click(level, R.id.but3);
        // Tapping but2 and then but3 sends status 2, and but2 followed by but4 sends status 3.
        assertEquals("rating: " + locale + " lvl=" + level.getString(R.string.lvl_rate1_dare)
                + " status=2 arrele=" + level.textForRate, nextLine());

        click(level, R.id.next);
        click(level, R.id.question);
        click(level, R.id.but2);
        click(level, R.id.but4);
        assertEquals("rating: " + locale + " lvl=" + level.getString(R.string.lvl_rate1_true)
                + " status=3 arrele=" + level.textForRate, nextLine());
    }

    @Test
    public void noServerGivesTheInternetProblemToast() throws Exception {
        Level1 level = start(Level1.class);
        click(level, R.id.question);
        click(level, R.id.but1);
        String problem = level.getString(R.string.internet_problem);
        // With no server the error comes from a worker thread, so this polls up to 300 times, 100
        // ms apart (30 seconds), idling the looper each time until the toast appears.
        for (int i = 0; i < 300 && !problem.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(problem, ShadowToast.getTextOfLatestToast());
    }
}

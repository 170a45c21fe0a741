package com.evravex.host;

import com.evravex.server.StandInServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (see README): starts the stand-in server, points the app at it with the setting
 * evravex.host, and runs the app under Robolectric in Session, which reads commands from standard input.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        System.setProperty("evravex.host", server.start(0));
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

/*
 * Runs the command-line programs RunQuery and RunQueryDemo against a graph server that is started
 * once for the class from a JSON stub file, and checks what they log or print. Before each test, a
 * list appender is attached to the root logback logger so that formatted messages can be read
 * back; it is detached afterwards. The cases are one query, timed and untimed load runs, a
 * rejected statement and the demo's output.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import standin.GraphServer;

/** The programs, each started as its README command starts it, against the stand-in server. */
class ProgramsTest {
    private static GraphServer server;
    private static String address;
    private final Logger root = (Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME);
    private final ListAppender<ILoggingEvent> logs = new ListAppender<>();

    @BeforeAll
    static void startServer() throws Exception {
        server = GraphServer.start("stubs/graphs.json", 0);
        address = server.getAddresses().get(0);
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    @BeforeEach
    void captureLogs() {
        // The appender records nothing until it is started; each test instance gets a new
        // appender, so messages never carry over between tests.
        logs.start();
        root.addAppender(logs);
    }

    @AfterEach
    void releaseLogs() {
        root.detachAppender(logs);
    }

    private List<String> messages() {
        return logs.list.stream().map(ILoggingEvent::getFormattedMessage).collect(Collectors.toList());
    }

    @Test
    void runQueryLogsTheHeaderFiveRowsAndTheTotal() throws Exception {
        // Only the port is kept, so the address is given with localhost as its host, which the log
        // line below must echo back.
        String port = address.split(":")[1];
        RunQuery.main(new String[] {"-a", "localhost:" + port, "-u", "calvivio", "-p", "<password>", "-g", "g1",
                "-q", "match (n:person) return n;", "-ipDirect", "true"});
        List<String> messages = messages();
        assertTrue(messages.contains("Currently use meta address as compute address: [localhost:" + port + "]"), messages.toString());
        // After the header n come five rows, then the ...... line, so only five of the seven rows
        // are logged.
        int header = messages.indexOf("n");
        assertTrue(header > 0, messages.toString());
        assertTrue(messages.get(header + 5).contains("\"label\":\"person\""));
        assertEquals("......", messages.get(header + 6));
        assertTrue(messages.contains("Totally receive results : 7"), messages.toString());
    }

    @Test
    void runQueryLoadRunEndsAtItsTimeLimit() throws Exception {
        long start = System.currentTimeMillis();
        // Two virtual users run for a limit of two seconds; the whole call must return within six
        // seconds.
        RunQuery.main(new String[] {"-a", address, "-u", "calvivio", "-p", "<password>", "-g", "g1",
                "-q", "match (a)-[e:knows]->(b) return e;", "-vu", "2", "-t", "2"});
        assertTrue(System.currentTimeMillis() - start < 6000);
        // Workers are identified by the threads that logged Done task; two distinct names show
        // that both users ran.
        Set<String> workers = logs.list.stream().filter(e -> e.getFormattedMessage().contains("Done task"))
                .map(ILoggingEvent::getThreadName).collect(Collectors.toSet());
        assertEquals(2, workers.size());
        assertTrue(messages().stream().anyMatch(m -> m.contains("Throughput statistics")));
        // Waits half a second, then checks that none of those worker threads is still alive.
        Thread.sleep(500);
        assertFalse(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> workers.contains(t.getName())),
                "the workers still run after the time limit");
    }

    @Test
    void runQueryLoadRunWithoutATimeRunsUntilStopped() throws Exception {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // With no -t the run only ends when interrupted, so it runs on its own thread and any
        // throwable it raises is kept for the assertions.
        Thread run = new Thread(() -> {
            try {
                RunQuery.main(new String[] {"-a", address, "-u", "calvivio", "-p", "<password>", "-g", "g1",
                        "-q", "match (n:person) return n;", "-vu", "1"});
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        run.start();
        Thread.sleep(1500);
        assertTrue(run.isAlive(), String.valueOf(failure.get()));
        // The interrupt must end the run within ten seconds and without a throwable.
        run.interrupt();
        run.join(10000);
        assertFalse(run.isAlive());
        assertNull(failure.get());
    }

    @Test
    void runQueryEndsAfterAStatementTheServerRejects() throws Exception {
        // This runs in a separate JVM with the same class path, so a run that never exits is
        // killed with destroyForcibly instead of hanging the test JVM.
        Process run = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "RunQuery", "-a", address, "-u", "calvivio",
                "-p", "<password>", "-g", "g1", "-q", "match (n:planet) return n;")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try {
            assertTrue(run.waitFor(20, TimeUnit.SECONDS), "RunQuery still runs after the error");
        } finally {
            run.destroyForcibly();
        }
    }

    @Test
    void runQueryDemoPrintsTheHeaderAndRows() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Standard output goes to a UTF-8 buffer and is restored in finally, even if main throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            RunQueryDemo.main(new String[] {"match (a)-[e:correspondingCheck]->(b) return e", "1", address, "1", "INFO"});
        } finally {
            System.setOut(stdout);
        }
        String printed = out.toString(StandardCharsets.UTF_8);
        // The header e must stand on its own line before row 0, and row 1 must name the priority
        // property from its schema.
        assertTrue(printed.contains("\ne\n0 {"), printed);
        assertTrue(printed.contains("\n1 {") && printed.contains("\"property_name\":\"priority\""), printed);
        assertTrue(messages().contains("Totally receive results : 2"), messages().toString());
    }
}

/*
 * Parses command-line options, turning the optional numeric and boolean strings into values where
 * unparseable input becomes null. It then sets the shared ClientSettings retry values and builds a
 * Cluster from a comma-separated list of contact points. With no vus it runs the query once
 * through a cluster client. Otherwise a fixed pool of worker threads shares a CountDownLatch and
 * an AtomicInteger, and each attempt opens a fresh HAClient on a randomly chosen contact point. A
 * scheduled task reads and resets the counter every period, and main stops the pool once the latch
 * is released or the time limit passes.
 */
import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

import com.calvivio.client.Client;
import com.calvivio.client.Cluster;
import com.calvivio.client.HAClient;
import com.calvivio.client.util.ClientSettings;
import com.calvivio.client.util.GraphRecord;
import com.calvivio.client.util.ResultSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.sourceforge.argparse4j.ArgumentParsers;
import net.sourceforge.argparse4j.inf.ArgumentParser;
import net.sourceforge.argparse4j.inf.ArgumentParserException;
import net.sourceforge.argparse4j.inf.Namespace;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.LoggerFactory;

/**
 * Command-line load tool. Without --vus it runs the query once and logs the first rows. With --vus
 * it starts that many worker threads, each repeating the query until the --time limit in seconds,
 * or, without one, until its attempts are done or it is stopped.
 */
public class RunQuery {

    /**
     * Cast to the logback class so setLevel below can change the level for every logger.
     */
    private static Logger rootLogger = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
    private static final Logger logger = (Logger) LoggerFactory.getLogger(RunQuery.class);
    /**
     * Used as both the first delay and the repeat period of the throughput report.
     */
    private static final int LOG_INTERVAL_SECONDS = 10;

    public static void main(String[] args) throws ArgumentParserException {
        logger.info("++++++++ calvivio-client-tool started +++++++++");
        // The second argument adds the standard -h/--help option.
        ArgumentParser argumentParser = ArgumentParsers.newArgumentParser("graphdb client tool", true);
        argumentParser.addArgument("-a", "--addresses")
                .dest("addresses")
                .required(true)
                .help("server addresses");
        argumentParser.addArgument("-u", "--username")
                .dest("username")
                .required(true)
                .help("server username");
        argumentParser.addArgument("-p", "--password")
                .dest("password")
                .required(true)
                .help("server password");
        argumentParser.addArgument("-g", "--graphName")
                .dest("graphName")
                .required(true)
                .help("server graph name");
        argumentParser.addArgument("-q", "--query")
                .dest("query")
                .required(true)
                .help("server graph query");
        argumentParser.addArgument("-vu", "--vus")
                .dest("vus")
                .required(false)
                .help("server graph vus");
        argumentParser.addArgument("-t", "--time")
                .dest("duration")
                .required(false)
                .help("server graph time");

        argumentParser.addArgument("-ipDirect", "--ipDirect")
                .dest("ipDirect")
                .required(false)
                .help("server graph ipDirect");

        argumentParser.addArgument("-vuSleepMs", "--vuSleepMs")
                .dest("vuSleepMs")
                .required(false)
                .help("server graph vuSleepMs");

        argumentParser.addArgument("-retrySleepMs", "--retrySleepMs")
                .dest("retrySleepMs")
                .required(false)
                .help("server graph retrySleepMs");

        argumentParser.addArgument("-params", "--params")
                .dest("params")
                .required(false)
                .help("test case params");

        // Missing required options or unknown ones make parseArgs throw, which leaves main through
        // its throws clause.
        Namespace res = argumentParser.parseArgs(args);

        String addresses = res.getString("addresses");
        // Splits on commas without trimming: "h1:8182,h2:8182" gives two contact points.
        List<String> addressList = convertParams(addresses);
        String username = res.getString("username");
        String password = res.getString("password");
        String graphName = res.getString("graphName");
        String queryMsg = res.getString("query");
        String vusStr = res.getString("vus");
        String durationStr = res.getString("duration");
        String paramStr = res.getString("params");
        String ipDirect = res.getString("ipDirect");
        String vuSleepMs = res.getString("vuSleepMs");
        String retrySleepMs = res.getString("retrySleepMs");


        List<String> params = convertParams(paramStr);
        // An absent or non-numeric value becomes null; a null vus selects the single-run path, and
        // a null duration removes the time limit.
        Integer vus = convertStringToInteger(vusStr);
        Integer duration = convertStringToInteger(durationStr);
        Integer vuSleepInt = convertStringToInteger(vuSleepMs);
        Integer retrySleepInt = convertStringToInteger(retrySleepMs);
        Boolean ipDirectBool = convertStringToBoolean(ipDirect);
        // The password is replaced by stars in the log; every other option is logged as given.
        logger.info(
                "load params: addresses: {}, username: {}, password: {}, graph: {}, vus: {}, duration: {}, query: {}, params: {}, ipDirect: {}, vuSleepMs: {}, retrySleepMs: {}",
                addresses,
                username,
                "******",
                graphName,
                vusStr,
                durationStr,
                queryMsg,
                params,
                ipDirect,
                vuSleepMs,
                retrySleepMs);


        String level =  "INFO";
        rootLogger.setLevel(Level.toLevel(level));
        long batch = 1000L;
        // These values go into the shared ClientSettings instance before any cluster or client is
        // built; the retry interval changes only when given, while the maximum is always 1000.
        if (Objects.nonNull(retrySleepInt)) {
            ClientSettings.getInstance().setRetryIntervalSleepMs(retrySleepInt);
        }
        ClientSettings.getInstance().setRetryMaxTimes(1000);
        Cluster.Builder clusterBuilder = Cluster.build();
        for (String node : addressList) {
            clusterBuilder.addContactPoint(node);
        }
        Cluster cluster;
        // Only a value that Boolean.valueOf reads as true picks createUsingProvidedAddress;
        // anything else, or no value, uses create.
        if (BooleanUtils.isTrue(ipDirectBool)) {
            cluster = clusterBuilder.createUsingProvidedAddress(username, password);
        } else {
            cluster = clusterBuilder.create(username, password);
        }
        if (Objects.isNull(vus)) {
            //一次结束
            Client client = null;
            try {
                client = cluster.connect(username, password, graphName);
            } catch (Exception e) {
                logger.error("Test failed in login process:", e);
                cluster.close();
                return;
            }
            client.setBatchSize(batch);
            ResultSet result = client.submit(queryMsg);
            // all() collects every row before handleResult logs the first few.
            List<GraphRecord> results = result.all();
            handleResult(queryMsg, results);
            logger.info("Totally receive results : " + results.size());
            client.close();
        } else {
            //循环执行
            int executionCount = 100000;
            // The latch holds one count per attempt of every worker, so 4 vus give 400000 counts.
            // The product is int arithmetic, and if it wraps negative the CountDownLatch
            // constructor throws.
            CountDownLatch latch = new CountDownLatch(executionCount * vus);
            // A vus of zero or less makes newFixedThreadPool throw IllegalArgumentException.
            ExecutorService executorService = Executors.newFixedThreadPool(vus);
            AtomicInteger counter = new AtomicInteger(0);
            // Logs how many queries were done in each LOG_INTERVAL_SECONDS period of the run.
            ScheduledExecutorService counterLogger = Executors.newSingleThreadScheduledExecutor();
            // getAndSet(0) reads and resets in one step, so each report counts only queries
            // finished since the previous report.
            counterLogger.scheduleAtFixedRate(() -> logger.info(getCounterLog(counter.getAndSet(0))),
                    LOG_INTERVAL_SECONDS, LOG_INTERVAL_SECONDS, TimeUnit.SECONDS);
            for (int i = 0; i < vus; i++) {
                // Every worker gets the same settings and shares one latch and one counter with
                // the others.
                executorService.execute(() ->
                        extractVu(username, password, graphName, queryMsg, vuSleepInt, batch, cluster, executionCount,
                                latch, counter));
            }

            try {
                // Returns once every attempt has counted down or after duration seconds, whichever
                // comes first (without --time, once every attempt has counted down). The pool is then
                // stopped with interrupts.
                latch.await(Objects.isNull(duration) ? Long.MAX_VALUE : duration, TimeUnit.SECONDS);  // 等待所有任务完成
                // shutdownNow interrupts the workers, and awaitTermination waits at most 3
                // seconds; main goes on after that whether or not they have stopped.
                executorService.shutdownNow();
                executorService.awaitTermination(3, TimeUnit.SECONDS);  // 等待线程池关闭
            } catch (InterruptedException e) {
                // If main is interrupted while waiting, the pool is still stopped and the
                // interrupt flag is set again for the caller.
                executorService.shutdownNow();
                Thread.currentThread().interrupt();
            }
            // The scheduled reporter is stopped first so only the line below reports the final
            // period.
            counterLogger.shutdownNow();
            // The last period ends with the run.
            logger.info(getCounterLog(counter.getAndSet(0)));
        }

        cluster.close();
    }

    /**
     * Runs one worker's attempts in order; each attempt logs in, queries, reads all rows, bumps
     * the shared counter, then sleeps.
     */
    private static void extractVu(String username, String password, String graphName, String queryMsg,
            Integer vuSleepInt, long batch, Cluster cluster, int executionCount, CountDownLatch latch,
            AtomicInteger counter) {
        // Ends at the time limit: the pool's interrupt stays set wherever it lands.
        for (int j = 0; j < executionCount && !Thread.currentThread().isInterrupted(); j++) {
            HAClient client = null;
            try {
                // A new Random picks an index in [0, size) each time, so attempts spread over all
                // contact points; an empty list throws here, which is caught and logged like any
                // failed attempt.
                String address = cluster.getContactPoints().get(new Random().nextInt(cluster.getContactPoints().size()));
                client = new HAClient(address);
                client.login(username, password, graphName);
                logger.info("Using node: {}. Start task: {}--{}.", address, Thread.currentThread().getName(), j);
                ResultSet result = client.query(queryMsg);
                List<GraphRecord> results = result.all();
                logger.info("Using node: {}. Done task: {}--{}. Get result row size: {}", address, Thread.currentThread().getName(), j, results.size());
                // Only attempts that got their rows are counted in the throughput; failed ones
                // still count down the latch in finally.
                counter.incrementAndGet();
                try {
                    // The per-worker pause is vuSleepMs when given, otherwise the ClientSettings
                    // default interval.
                    if (Objects.nonNull(vuSleepInt)) {
                        Thread.sleep(vuSleepInt);
                    } else {
                        Thread.sleep(ClientSettings.getInstance().getVuIntervalSleepMs());
                    }
                } catch (InterruptedException e) {
                    // Setting the flag again lets the loop condition see it and end the worker.
                    Thread.currentThread().interrupt();
                }
            } catch (Exception e) {
                // Any failure in login, query or reading is logged, and the loop moves on to the
                // next attempt.
                logger.error("Test failed in process: {}", e);
            } finally {
                if (client != null) {
                    // Each attempt's HAClient is closed here, whether or not the attempt
                    // succeeded.
                    client.close();
                }
                // Counting down in finally means every attempt, success or failure, moves the
                // latch toward zero.
                latch.countDown();
            }
        }
    }

    /**
     * The star rows match the message length so they frame it exactly, and the two leading
     * newlines set the banner apart from the log prefix.
     */
    private static String getCounterLog(int currentCount) {
        StringBuilder sb = new StringBuilder();
        String logMessage = "************************ Throughput statistics: " + currentCount + " queries were executed in latest period. ************************";
        int length = logMessage.length();
        sb.append("\n");
        sb.append("\n");
        sb.append("*".repeat(length)).append("\n");
        sb.append(logMessage);
        sb.append("\n");
        sb.append("*".repeat(length)).append("\n");
        return sb.toString();
    }

    /**
     * Logs the size, the header and the first five rows, then "......". For a query starting with
     * "explain" or "EXPLAIN", continue skips the break at row 5, and since ct never equals 5 again
     * every row is logged: 8 rows log all 8. The check is case-sensitive, so "Explain" is cut at
     * 5.
     */
    private static void handleResult(String queryMsg, List<GraphRecord> results) {
        if (!results.isEmpty()) {
            GraphRecord first_res = results.get(0);
            logger.info("get result size: {}", results.size());
            logger.info(first_res.headerToString());
            int ct = 0;
            for (GraphRecord fabartaRecord : results) {
                ct++;
                logger.info( fabartaRecord.toString());
                if (ct == 5) {
                    if (queryMsg.startsWith("explain") || queryMsg.startsWith("EXPLAIN")) {
                        continue;
                    }
                    logger.info("......");
                    break;
                }
            }
        } else {
            logger.info("Get no result.");
        }
    }

    private static List<String> convertParams(String params) {
        // A null, empty or whitespace-only string yields an empty list. Otherwise the parts are
        // split without trimming into a fixed-size list.
        if (StringUtils.isNoneBlank(params)) {
            return Arrays.asList(params.split(","));
        }
        return new ArrayList<>();
    }

    /**
     * parseInt throws on null or non-numeric input, and the catch turns that into null: "10" gives
     * 10, while "10s" and null give null.
     */
    public static Integer convertStringToInteger(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A blank value gives false; otherwise only "true" in any letter case gives true, so "yes"
     * gives false.
     */
    private static Boolean convertStringToBoolean(String ipMode) {
        if (StringUtils.isNoneBlank(ipMode)) {
            return Boolean.valueOf(ipMode);
        }
        return false;
    }
}

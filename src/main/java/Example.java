/*
 * Shows a one-shot use of the graph client. It sets the root log level, logs in to a named graph
 * through one contact point and submits a fixed query with a batch size of 100. It prints the
 * result's length, waits ten seconds, then prints each record from the result set's iterator
 * before closing the client and cluster.
 */
import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

import com.calvivio.client.Client;
import com.calvivio.client.Cluster;
import com.calvivio.client.util.ResultSet;

import org.slf4j.LoggerFactory;

public class Example {

    /**
     * The root logger is cast to the logback class so setLevel can change the level inherited by
     * every logger.
     */
    private static Logger rootLogger = (Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME);

    private static final Logger logger = (Logger) LoggerFactory.getLogger(RunQueryDemo.class);

    public static void main(String[] args) {
        String level = "INFO";
        rootLogger.setLevel(Level.toLevel(level));
        logger.info("Test start ");
        String host = System.getProperty("host", "192.168.124.43:8182");
        String username = "calvivio";
        String password = "<password>";
        String graphName = "g1";
        String queryMsg = "match (n:person) return n;";
        Cluster cluster = Cluster.build().addContactPoint(host).create(username, password);
        Client client = null;
        try {
            // If login fails, the cluster is closed and main returns before any query is sent.
            client = cluster.connect(username, password,graphName);
        }catch (Exception e){
            logger.error("Test failed in login process:", e);
            cluster.close();
            return;
        }
        long batch = 100L;
        client.setBatchSize(batch);

        ResultSet result = client.submit(queryMsg);

        System.out.println("Result.getLen = " + result.getLen());

        // Others operaions in the middle
        // ......
        // ......

        try {
            // Rows are read only after this ten-second pause; an interrupt is printed and the run
            // goes on.
            Thread.sleep(10000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        result.iterator().forEachRemaining(System.out::println);


        client.close();
        cluster.close();
    }

}

/*
 * Runs one query and reports its rows and timings. Optional positional arguments override the
 * query, instance id, host, batch size and log level in that order. It logs in to a fixed graph,
 * submits the query, takes the first record and the client's end1 value, then collects the rest.
 * It prints the header and the first rows, logs the total, the first-batch time and the
 * all-batches time, and closes the client and cluster.
 */
import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

import com.calvivio.client.Client;
import com.calvivio.client.Cluster;
import com.calvivio.client.util.GraphRecord;
import com.calvivio.client.util.ResultSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.LoggerFactory;

public class RunQueryDemo {

    private static Logger rootLogger = (Logger) LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME);
    private static final Logger logger = (Logger) LoggerFactory.getLogger(RunQueryDemo.class);

    public static void main(String[] args) {
        String level =  "INFO";
        // Each positional argument is used only when enough arguments are given: one argument
        // replaces just the query, and five also set the level.
        if(args.length > 4){
            level = args[4];
        }
        // Level.toLevel falls back to DEBUG for a name it does not recognise.
        rootLogger.setLevel(Level.toLevel(level));
        logger.info("Test start ");
        int instanceId = 1035;
        if(args.length > 1){
            // A non-numeric second argument throws NumberFormatException here, ending main before
            // any connection is made.
            instanceId = Integer.parseInt(args[1]);
        }
        String username = "calvivio";
        String password = "<password>";
        String graphName = "disease_graph";
        String queryMsg = "desc edge correspondingCheck;";
        if(args.length > 0){
            queryMsg = args[0];
        }
        String host = "192.168.31.159:8182";
        if(args.length > 2){
            host = args[2];
        }

        long batch = 1000L;
        if(args.length > 3){
            batch = Long.parseLong(args[3]);
        }

        // Shown only when the level is DEBUG or lower.
        logger.debug("Send query statement: " + queryMsg + " to server " + host);

        Cluster cluster = Cluster.build().addContactPoint(host).create(username, password);
        Client client = null;
        try {
            client = cluster.connect(username, password, graphName);
        }catch (Exception e){
            logger.error("Test failed in login process:", e);
            cluster.close();
            return;
        }
        client.setBatchSize(batch);

        GraphRecord first_res = null;
        List<GraphRecord> results = new ArrayList<GraphRecord>();
        long start = System.currentTimeMillis();
        long end1;
        long end2;
        ResultSet result = client.submit(queryMsg, 10010);

        boolean use_iterator = false;

        // With use_iterator false, the one()/all() branch below runs.
        if (use_iterator) {
            Iterator<GraphRecord> results_iter = result.iterator();
            if (results_iter.hasNext()) {
                first_res = results_iter.next();
            }

            // end1 is read right after the first record is obtained; start subtracted from it is
            // reported as the first-batch time.
            end1 = client.end1;

            while (results_iter.hasNext()) {
                GraphRecord res = results_iter.next();
                results.add(res);
            }
        }
        else {
            first_res = result.one();

            end1 = client.end1;

            // The total below adds one for first_res, so this list is counted apart from the first
            // record.
            results = result.all();
        }
        end2 = System.currentTimeMillis();

        if (first_res == null) {
            System.out.println("Get no result.");
        } else {
            // The first record is numbered 0 and the list's rows from 1; at most five list rows
            // are printed unless the query starts with "explain" or "EXPLAIN", which prints them
            // all.
            int ct = 0;
            System.out.println(first_res.headerToString());
            System.out.print(ct + " ");
            System.out.println(first_res.toString());

            for (GraphRecord fabartaRecord : results) {
                ct++;
                System.out.print(ct + " ");
                System.out.println(fabartaRecord.toString());

                if (ct == 5) {
                    if(queryMsg.startsWith("explain") || queryMsg.startsWith("EXPLAIN")){
                        continue;
                    }
                    System.out.println("......");
                    break;
                }
            }
        }

        // A first record plus 9 rows in the list gives 10; with no first record the total is 0
        // whatever the list holds.
        logger.info("Totally receive results : " + (first_res == null ? 0 : results.size() + 1));
        logger.info("fetch first batch data costs: " + (end1 - start) + " ms");
        logger.info("fetch all batch data costs: " + (end2 - start) + " ms");
        client.close();
        cluster.close();

    }
}

/*
 * Runs an interactive query shell on the system console. It connects once to a single contact
 * point, then loops: it reads a query, submits it, and waits for every batch. For each query it
 * prints the header, up to 50 numbered rows, the total row count and the elapsed time. The client
 * and cluster are closed only after input ends.
 */
import com.calvivio.client.Client;
import com.calvivio.client.Cluster;
import com.calvivio.client.util.GraphRecord;
import com.calvivio.client.util.ResultSet;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Console {
    private static final Logger logger = LoggerFactory.getLogger(Console.class);

    public static void main(String[] args) {
        java.io.Console console = System.console();
        // System.console() is null when input or output is not an interactive terminal, so in that
        // case main returns without connecting.
        if (console != null){
            // The host is taken from -Dhost if given, otherwise the default.
            String host = System.getProperty("host", "192.168.0.17:8182");
            String userid = "demo_user";
            String password = "<password>";
            String graphName = "test";
            long batch = 64L;
            int instanceId = 1025;

            Cluster cluster = Cluster.build().addContactPoint(host).create(userid, password);

            Client client = null;
            // If login throws, the cluster is closed and main returns, so the client is never used
            // while null.
            try {
                client = cluster.connect(userid, password);
            }catch (Exception e){
                logger.error("Test failed in login process");
                cluster.close();
                return;
            }
            // This is set once before the loop, so every query in the session uses a batch size of
            // 64.
            client.setBatchSize(batch);
            // Reads and runs queries until the input ends or the process is killed. There is no exit
            // command.
            while (true){
                String queryMsg = console.readLine("Enter query:");
                // readLine returns null at end of input, which is the only way to reach the close
                // calls below.
                if (queryMsg == null) {
                    break;
                }
                List<GraphRecord> results;
                long start = System.currentTimeMillis();
                ResultSet result = client.submit(queryMsg);
                long end1 = System.currentTimeMillis();

                // join blocks until every batch has arrived, so the row count and end2 cover the
                // whole result.
                results = result.getAll().join();

                long end2 = System.currentTimeMillis();
                int ct = 0;
                for(GraphRecord fabartaRecord: results){
                    // The header is printed only before the first row, so an empty result prints
                    // no header.
                    if(ct == 0){
                        System.out.println(fabartaRecord.headerToString());
                    }
                    ++ct;
                    System.out.print(ct + " ");
                    System.out.println(fabartaRecord.valueToString());
                    // Printing stops after the 50th row, but the total still uses the full list:
                    // 120 rows print rows 1 to 50, then "......", then a total of 120.
                    if(ct == 50){
                        System.out.println("......");
                        break;
                    }
                }
                System.out.println("Totally receive results : " + results.size());
                System.out.println("Fetch all batch data costs: " + (end2 - start) + " ms");
            }
            client.close();
            cluster.close();
        }
    }
}

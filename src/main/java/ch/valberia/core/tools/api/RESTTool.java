/*
 * Sends an HTTP GET built from a base URL and name/value pairs, and returns the response body as
 * one string.
 */
package ch.valberia.core.tools.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

public class RESTTool {

	public static String getGETSimple(URL url, List<String[]> params) throws IOException {
		String urlString = url.toString();
		if(params.size() != 0) {
			urlString += "?";
			Iterator<String[]> it = params.iterator();
			while(it.hasNext()) {
				String[] next = it.next();
				// Each pair's first element is used as-is and the second is URL-encoded as UTF-8,
				// with & placed only between pairs: [q, a b] and [n, 1] give ?q=a+b&n=1.
				urlString += next[0] + "=" + URLEncoder.encode(next[1], "UTF-8") + (it.hasNext() ? "&" : "");
			}
		}
		URL theUrl = new URL(urlString);
        URLConnection connection = theUrl.openConnection();
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        String line = "";
        String returnVal = "";
        try {
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, so the lines are joined with no separator.
                returnVal += line;
            }
        } finally {
            reader.close();
        }
        return returnVal;
	}
	
}

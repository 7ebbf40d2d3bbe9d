/*
 * Checks the tool classes. Base64 has to round-trip, arguments are read as prefix-name and value
 * pairs, and a GET goes to a local HTTP server. XML is read and its attributes changed, external
 * entities must stay out of the text, and malformed XML must give null and a log entry. JSON is
 * pretty-printed with its closing braces placed on their own lines.
 */
package ch.valberia.core.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ch.valberia.core.tools.api.RESTTool;
import ch.valberia.core.tools.arguments.ArgumentParser;
import ch.valberia.core.tools.arguments.ArgumentParser.ArgumentParseException;
import ch.valberia.core.tools.codec.EnDeCodingUtils;
import ch.valberia.core.tools.json.JSONPrettyPrinter;
import ch.valberia.core.tools.xml.XmlUtils;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ToolsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void base64EncodesAndDecodes() {
		assertEquals("aGVsbG8=", EnDeCodingUtils.getBase64EncodedString("hello".getBytes()));
		assertEquals("hello", new String(EnDeCodingUtils.getBase64DecodedByteArray("aGVsbG8=")));
		// The round trip uses byte values across the signed range, including 0, -1, 127 and -128.
		byte[] bytes = {0, -1, 127, -128, 10, 61};
		assertArrayEquals(bytes, EnDeCodingUtils.getBase64DecodedByteArray(EnDeCodingUtils.getBase64EncodedString(bytes)));
	}
	
	@Test
	public void argumentsAreReadAsPairs() throws Exception {
		// The "-" prefix is stripped from each name, so the lookups use "name" and "port".
		ArgumentParser parser = new ArgumentParser(new String[] {"-name", "value", "-port", "80"}, "-");
		assertEquals("value", parser.getArgument("name"));
		assertEquals("80", parser.getArgument("port"));
		// A trailing name with no value and a name without the prefix must both throw
		// ArgumentParseException.
		for(String[] args : new String[][] {{"-name", "value", "-port"}, {"name", "value"}}) {
			try {
				new ArgumentParser(args, "-");
				fail("parsed " + Arrays.toString(args));
			} catch(ArgumentParseException e) {
			}
		}
	}
	
	@Test
	public void getSendsEncodedQueryAndReturnsBody() throws Exception {
		final List<URI> requests = new ArrayList<URI>();
		// Port 0 lets the system pick a free port, which is read back from the server address when
		// the URL is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/api", (HttpExchange exchange) -> {
			requests.add(exchange.getRequestURI());
			byte[] body = "line one\nline two".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/api");
			List<String[]> params = new ArrayList<String[]>();
			params.add(new String[] {"q", "a b&c=d"});
			params.add(new String[] {"n", "1"});
			// Body lines come back joined with no separator, so "line one\nline two" is returned
			// as "line oneline two".
			assertEquals("line oneline two", RESTTool.getGETSimple(url, params));
			// Form encoding turns space into "+", "&" into "%26" and "=" into "%3D", and pairs are
			// joined by "&" in list order.
			assertEquals("q=a+b%26c%3Dd&n=1", requests.get(0).getRawQuery());
			RESTTool.getGETSimple(url, new ArrayList<String[]>());
			// An empty parameter list must produce a bare path with no query part.
			assertEquals("/api", requests.get(1).toString());
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			server.stop(0);
		}
	}
	
	@Test
	public void xmlIsReadAndAttributesSet() throws Exception {
		File file = folder.newFile("test.xml");
		Files.write(file.toPath(), "<root><item id=\"1\">one</item><item id=\"2\">two</item><other>x</other></root>".getBytes("UTF-8"));
		Element root = XmlUtils.getRootNode(XmlUtils.getXMLDocumentFromFile(file));
		assertEquals("root", root.getName());
		List<Element> items = XmlUtils.getAllElementsWithName("item", root);
		assertEquals(2, items.size());
		// The root has two item children and one other child, three in all, and getChildText
		// returns the first matching item's text, "one".
		assertEquals(3, XmlUtils.getAllChildElements(root).size());
		assertEquals("one", XmlUtils.getChildText("item", root));
		assertEquals("2", XmlUtils.getAttributeText("id", items.get(1)));
		// Setting an existing attribute replaces its value.
		XmlUtils.setAttribute("id", "3", items.get(1));
		assertEquals("3", XmlUtils.getAttributeText("id", items.get(1)));
	}
	
	@Test
	public void xmlExternalEntitiesAreNotRead() throws Exception {
		File secret = folder.newFile("secret.txt");
		Files.write(secret.toPath(), "secret".getBytes("UTF-8"));
		File file = folder.newFile("entity.xml");
		// The document names a DTD that does not exist and an entity pointing at the secret file.
		// The expected empty root text means the parse still succeeds and the file's content never
		// reaches the element.
		Files.write(file.toPath(), ("<!DOCTYPE root SYSTEM \"missing.dtd\" [<!ENTITY e SYSTEM \"" + secret.toURI() + "\">]><root>&e;</root>").getBytes("UTF-8"));
		assertEquals("", XmlUtils.getRootNode(XmlUtils.getXMLDocumentFromFile(file)).getText());
	}
	
	@Test
	public void malformedXmlGivesNullAndLogsError() throws Exception {
		File file = folder.newFile("broken.xml");
		Files.write(file.toPath(), "<root><item></root>".getBytes("UTF-8"));
		// Errors are expected in ./jnw.log in the working directory, so its length is recorded
		// first and only text written after that point is checked.
		File log = new File("./jnw.log");
		long before = log.length();
		Document document = XmlUtils.getXMLDocumentFromFile(file);
		assertNull(document);
		String entry = new String(Files.readAllBytes(log.toPath()), "UTF-8").substring((int) before);
		assertTrue(entry, entry.contains("[ERROR] ValbeRia Core: org.jdom2.input.JDOMParseException"));
	}
	
	@Test
	public void jsonClosingBraceStandsOnItsOwnLine() {
		// Each key goes on its own line, indented two spaces per nesting level with no space after
		// the colon. Each closing brace sits on its own line at its parent's indent.
		assertEquals("{\n  \"a\":1,\n  \"b\":{\n    \"c\":2\n  },\n  \"e\":3\n}", JSONPrettyPrinter.getSimplePrettyString("{\"a\":1,\"b\":{\"c\":2},\"e\":3}"));
		// Commas and braces inside a string value are copied as they are and do not start new
		// lines.
		assertEquals("{\n  \"s\":\"x,{y}\"\n}", JSONPrettyPrinter.getSimplePrettyString("{\"s\":\"x,{y}\"}"));
	}
	
}

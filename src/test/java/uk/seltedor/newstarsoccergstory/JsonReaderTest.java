/*
 * Parses JSON text into c_JsonObject and checks nested reads, default values and the order in
 * which keys are walked. It then feeds several malformed texts, each of which must throw
 * c_JsonError.
 */
package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class JsonReaderTest {
	@Test public void readsNestedValuesAndWalksKeysInOrder() {
		c_JsonObject root = new c_JsonObject().m_JsonObject_new3(
			"{ \"zeta\": {\"x\": -1.5e1, \"tag\": \"a\\\"b\"}, \"alpha\": [1, {\"y\": 2}], \"flag\": true }");
		StringBuilder keys = new StringBuilder();
		for (c_Node57 it = root.p_GetData().p_FirstNode(); it != null; it = it.p_NextNode()) {
			keys.append(it.m_key).append(' ');
		}
		// Keys are walked sorted, not in source order: zeta, alpha, flag come back as alpha, flag,
		// zeta.
		assertEquals("alpha flag zeta ", keys.toString());
		c_JsonObject zeta = (c_JsonObject) root.p_Get4("zeta", null);
		// -1.5e1 parses to -15; the next line shows that a missing key returns the default given,
		// 3.
		assertEquals(-15.0f, zeta.p_GetFloat("x", 0.0f), 0.0f);
		assertEquals(3.0f, zeta.p_GetFloat("missing", 3.0f), 0.0f);
		// The escaped quote inside the string is unescaped.
		assertEquals("a\"b", zeta.p_GetString2("tag", ""));
		c_JsonArray alpha = (c_JsonArray) root.p_Get4("alpha", null);
		assertEquals(2, alpha.p_Length2());
		assertEquals(2.0f, ((c_JsonObject) alpha.p_Get2(1)).p_GetFloat("y", 0.0f), 0.0f);
		assertNull(root.p_Get4("missing", null));
	}

	@Test public void malformedTextThrowsJsonError() {
		// A trailing comma, a missing colon, an array at the top, a misspelled literal and an
		// unterminated string must each throw; reaching the AssertionError means the text was
		// accepted.
		for (String bad : new String[] {"{\"a\": 1,}", "{\"a\" 1}", "[1, 2]", "{\"a\": tru}", "{\"a\": \"open"}) {
			try {
				new c_JsonObject().m_JsonObject_new3(bad);
				throw new AssertionError("accepted: " + bad);
			} catch (c_JsonError expected) {
			}
		}
	}
}

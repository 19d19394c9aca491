package uk.seltedor.newstarsoccergstory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StoryArgsMapTest {
	@Test public void blockIdsAreEnumeratedInKeyOrderAndALaterBlockReplacesItsId() {
		StoryArgsMap args = new StoryArgsMap().init();
		for (String id : new String[] {"30512", "10001", "20400", "10001"}) {
			args.set(id, new String[] {id, "Text Block"});
		}
		args.set("20400", new String[] {"20400", "Chapter End"});
		StringBuilder ids = new StringBuilder();
		for (KeyEnumerator e = args.keys().objectEnumerator(); e.hasNext();) {
			ids.append(e.nextObject()).append(' ');
		}
		assertEquals("10001 20400 30512 ", ids.toString());
		assertArrayEquals(new String[] {"20400", "Chapter End"}, args.get("20400"));
	}
}

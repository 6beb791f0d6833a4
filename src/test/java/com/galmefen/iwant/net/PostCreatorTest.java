/*
 * Checks PostCreator's multipart output byte for byte. getData and getData2 must build the same
 * body from one list, and getData2 must return null when the list is missing or an item has no
 * content.
 */
package com.galmefen.iwant.net;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The multipart body that every rating upload is built from. */
public class PostCreatorTest {

    /**
     * UTF-8 matches the encoding of the Cyrillic text in the body.
     */
    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** Both list forms give the same body: one part an item, file bytes as they are, then the closing delimiter. */
    @Test
    public void eachItemBecomesOnePartAndFileBytesStayAsTheyAre() throws Exception {
        // The bytes 0 and 0xFF are not valid UTF-8 alone, so any pass through a string would
        // change them.
        byte[] binary = {0, (byte) 0xFF, 10};
        PostItem other = new PostItem("skipped", bytes("x"));
        // An item of type 3 is expected to be left out of the body.
        other.type = 3;
        ArrayList<PostItem> items = new ArrayList<>(Arrays.asList(
                new PostItem("arrele", bytes("Вопрос")), other,
                new PostItem("f", "a.bin", "application/octet-stream", binary)));

        for (PostData pd : new PostData[]{PostCreator.getData2(items), PostCreator.getData(items)}) {
            // The boundary comes from each result and starts with "1B", so the expected bytes are
            // built from it rather than fixed.
            String dash = "--" + pd.boundary + "\r\n";
            assertTrue(pd.boundary.startsWith("1B"));
            ByteArrayOutputStream expected = new ByteArrayOutputStream();
            // The plain field's name is unquoted, while the file part quotes both name and
            // filename and adds a Content-Type line.
            expected.write(bytes(dash + "Content-Disposition: form-data; name=arrele\r\n\r\nВопрос\r\n"
                    + dash + "Content-Disposition: form-data; name=\"f\"; filename=\"a.bin\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n"));
            expected.write(binary);
            expected.write(bytes("\r\n--" + pd.boundary + "--\r\n"));
            assertArrayEquals(expected.toByteArray(), pd.data);
        }
    }

    @Test
    public void noListOrABrokenItemGivesNoBody() {
        assertNull(PostCreator.getData2(null));
        // An item with null bytes makes the whole body null.
        assertNull(PostCreator.getData2(new ArrayList<>(Arrays.asList(new PostItem("status", null)))));
    }
}

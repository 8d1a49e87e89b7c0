/*
 * Stand-in for the Decoder.BASE64Decoder class, which no reachable registry serves: it hands on
 * to java.util.Base64's MIME decoder.
 */
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}

/*
 * Inflates Brotli-compressed data into a UTF-8 string, either from raw bytes or from a Base64
 * string that is decoded first. Both methods use the same read loop and return null when an
 * IOException occurs.
 */
package com.lanmemex.power_lms.utils;

import android.util.Base64;

import org.brotli.dec.BrotliInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BrDecompressor {

    public static String decompressBR(byte[] rawData) {
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(rawData);
            BrotliInputStream brotliInputStream = new BrotliInputStream(byteArrayInputStream);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int bytesRead;
            // Reads 4096-byte chunks until the stream signals its end with -1, holding the whole
            // output in memory, so memory use grows with the decompressed size.
            while ((bytesRead = brotliInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            byte[] decompressedBytes = byteArrayOutputStream.toByteArray();
            brotliInputStream.close();
            byteArrayInputStream.close();
            byteArrayOutputStream.close();
            // The bytes are decoded only after all output is collected, so multi-byte UTF-8
            // characters split across chunks stay intact.
            return new String(decompressedBytes, "UTF-8");
        } catch (IOException e) {
            // An IOException, such as one raised on input that is not a valid Brotli stream, is
            // printed, and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    public static String decompressBR_Str(String rawData) {
        try {

            // Flag 0 is Base64.DEFAULT, the standard alphabet.
            byte[] data = Base64.decode(rawData,0);

            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            BrotliInputStream brotliInputStream = new BrotliInputStream(byteArrayInputStream);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = brotliInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            byte[] decompressedBytes = byteArrayOutputStream.toByteArray();
            brotliInputStream.close();
            byteArrayInputStream.close();
            byteArrayOutputStream.close();
            return new String(decompressedBytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}

/*
 * Gunzips data into a UTF-8 string, from raw bytes in unGZip or from a MIME Base64 string in
 * unGZip_Str. Both read the stream in 1024-byte chunks, log any failure under the tag 解压出错：, and
 * close the streams again in finally. They differ on failure: unGZip returns an empty string,
 * while unGZip_Str returns its input unchanged.
 */
package com.lanmemex.power_lms.utils;

import android.util.Log;

import java.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GZipUtil {

    /**
     * 解压
     *
     * @param bytes
     *            压缩的字节数组
     * @return 解压后的字符串
     */
    public static String unGZip(byte[] bytes) {
        // Stays empty if anything throws, so a caller cannot tell a failure from empty content.
        String result = "";
        GZIPInputStream gzin = null;
        ByteArrayOutputStream outer = null;
        ByteArrayInputStream ins = null;
        try {
            ins = new ByteArrayInputStream(bytes);
            gzin = new GZIPInputStream(ins);

            byte[] buffer = new byte[1024];
            int offset = -1;
            outer = new ByteArrayOutputStream();
            // offset holds the byte count of each read, and the loop ends when the read returns
            // -1.
            while ((offset = gzin.read(buffer, 0, buffer.length)) != -1) {
                outer.write(buffer, 0, offset);
            }
            byte[] bytes1 = outer.toByteArray();

            result = new String(bytes1, "UTF-8");

            gzin.close();
            ins.close();
            outer.flush();
            outer.close();
        } catch (Exception e) {
            Log.e("解压出错：", String.valueOf(e));
        } finally {
            // Closes the streams again in case an exception skipped the closes in the try block;
            // closing them a second time has no further effect.
            try {
                if (gzin != null)
                    gzin.close();
                if (outer != null)
                    outer.close();
            } catch (IOException e) {
                Log.e("解压出错：", String.valueOf(e));
            }
        }
        return result;
    }

    /**
     * 解压
     *
     * @param value
     *            压缩的字符串
     * @return 解压后的字符串，解压失败时返回传入的字符串
     */
    public static String unGZip_Str(String value) {
        // Starting from value means any failure, such as text that is not Base64 or not gzip,
        // hands the original string back, so plain text passes through.
        String result = value;
        GZIPInputStream gzin = null;
        ByteArrayOutputStream outer = null;
        ByteArrayInputStream ins = null;
        try {
            // The MIME decoder ignores line separators and other characters outside the Base64
            // alphabet, so wrapped input still decodes.
            byte[] bytes = Base64.getMimeDecoder().decode(value);
            ins = new ByteArrayInputStream(bytes);
            gzin = new GZIPInputStream(ins);

            byte[] buffer = new byte[1024];
            int offset = -1;
            outer = new ByteArrayOutputStream();
            while ((offset = gzin.read(buffer, 0, buffer.length)) != -1) {
                outer.write(buffer, 0, offset);
            }
            byte[] bytes1 = outer.toByteArray();

            result = new String(bytes1, "UTF-8");

            gzin.close();
            ins.close();
            outer.flush();
            outer.close();
        } catch (Exception e) {
            Log.e("解压出错：", String.valueOf(e));
        } finally {
            try {
                if (gzin != null)
                    gzin.close();
                if (outer != null)
                    outer.close();
            } catch (IOException e) {
                Log.e("解压出错：", String.valueOf(e));
            }
        }
        return result;
    }
}

/*
 * Converts images to and from Base64 text. A file path or Bitmap becomes a Base64 string, and a
 * Base64 string, optionally preceded by a header and a comma, becomes a Bitmap. Each method
 * returns null on empty input or on a caught failure instead of passing the error on.
 */
package com.melsafen.lfyyfw.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PicUtils {
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 将Bitmap转换成Base64编码的String
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 100 drops any alpha channel and keeps the highest quality
                // setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks in long output, unlike the NO_WRAP encoding
                // used in HttpUtil.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    public static Bitmap base64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        String base64Data;
        // A data URI such as "data:image/png;base64,AAAA" splits into two parts, and only the part
        // after the comma is decoded. A string containing more than one comma is decoded whole.
        if(base64.contains(",")){
            String[] arr=  base64.split(",");
            if(arr.length==2){
                base64Data = base64.split(",")[1];
            }else {
                base64Data=base64;
            }

        }else {
            base64Data=base64;
        }
        try {
            // Invalid Base64 throws IllegalArgumentException, which is caught below; bytes that
            // are not a decodable image make decodeByteArray return null.
            byte[] bytes  = Base64.decode(base64Data,Base64.DEFAULT);
          return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        }catch (Exception e){
            e.printStackTrace();
        }

       return null;
    }
}

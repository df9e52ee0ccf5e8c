/*
 * Builds and checks the app's encrypted, signed request envelope. encodeRequestParams serializes a
 * bean to JSON, Base64-encodes it and RSA-encrypts it with the stored public key, wraps the result
 * with a nonce and timestamp, and signs the plain parameters with MD5 and the stored signKey.
 * verifySign reverses this for a BaseResponse: for accepted codes it optionally decrypts with the
 * stored private key and optionally recomputes and compares the signature. Both rely on publicKey,
 * privateKey and signKey already being present in SPUtils. getUserAgent returns the device user
 * agent with non-printable and non-ASCII characters escaped.
 */
package com.melsafen.lfyyfw.app.utils;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.melsafen.lfyyfw.mvp.model.entity.BaseResponse;
import com.melsafen.lfyyfw.mvp.model.entity.TuiGongDanBaseRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class HttpUtil {


    public static String getUserAgent(Context context) {
        String userAgent = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                // Fallback used when WebView's default agent cannot be obtained; http.agent is the
                // Java runtime's default agent string.
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Returns a three-element list in fixed order: index 0 the JSON envelope, index 1 the MD5
     * signature, index 2 the licence. Callers read these by index.
     */
    public static <T> List<String> encodeRequestParams(T bean, int commandId) {

        //生成licence
        String licence = SignUtils.getLience(commandId + "", SPUtils.getInstance().getString("ucode", "anyone"));

        //请求参数转换为json
        String lParamJson = new Gson().toJson(bean);

        Timber.e("ZZZZZZ" + lParamJson);

        //对请求体进行base64处理
        String lEnData64 = Base64.encodeToString(lParamJson.getBytes(), Base64.NO_WRAP);
        String lEncryptedData = null;

        //使用约定公钥对请求体进行加密
        byte[] lKeyByte = SPUtils.getInstance().getString("publicKey").getBytes();
        byte[] lEnDataByte = lEnData64.getBytes();
        lEnDataByte = EncryptUtils.encryptRSA(lEnDataByte, Base64.decode(lKeyByte, Base64.NO_WRAP), 1024, "RSA/ECB/PKCS1Padding");
        Timber.e(SPUtils.getInstance().getString("publicKey"));
        // If encryptRSA yields null, an empty array is encoded instead, so data becomes an empty
        // string rather than causing an exception.
        lEncryptedData = Base64.encodeToString(lEnDataByte != null ? lEnDataByte : new byte[0], Base64.NO_WRAP);
        //随机字符串
        String lNoncestr = Base64.encodeToString(SignUtils.generateNonceStr().getBytes(), Base64.NO_WRAP).trim();
        //时间戳
        String lTimestamp = System.currentTimeMillis() + "";

        Timber.e(lEncryptedData);
        TuiGongDanBaseRequest commonRequest = new TuiGongDanBaseRequest();
        commonRequest.setData(lEncryptedData);
        commonRequest.setNoncestr(lNoncestr);
        commonRequest.setTimestamp(lTimestamp);

        String requestJson = GsonUtils.toJson(commonRequest);
        //签名 data(原data base64后) + noncestr + timestamp + signKey
        Map<String, String> map = JSON
                .parseObject(lParamJson, new TypeReference<Map<String, String>>() {}, Feature.OrderedField);
        // sign = MD5(Base64(formatSignParam(map)) + noncestr + timestamp + signKey). verifySign
        // uses the same formula, so a change to one must be matched in the other.
        String lSign = EncryptUtils
                .encryptMD5ToString(Base64.encodeToString(SignUtils.formatSignParam(map).getBytes(), Base64.NO_WRAP) + lNoncestr + lTimestamp + SPUtils
                        .getInstance().getString("signKey"));

        List<String> list=new ArrayList<>();
        Timber.e(SignUtils.formatSignParam(map));
        list.add(requestJson);
        list.add(lSign);
        list.add(licence);
        return list;
    }



    /**
     * Returns the plain data string. It returns null when the code is not one of the four accepted
     * values, after toasting the server message, or when a requested signature check fails.
     */
    public static String verifySign(BaseResponse<String> response) {
        if(response.getCode()==0
                ||response.getCode()==10038
                ||response.getCode()==60032
                ||response.getCode()==900016){
            String lOriginData = "";
            // isDe marks an encrypted payload, which is RSA-decrypted with the stored private key
            // and then Base64-decoded, mirroring the encoding order. If decryption yields null,
            // the data stays an empty string.
            if (response.isDe()) {
                byte[] dataByte = EncryptUtils
                        .decryptRSA(Base64.decode(response.getData().getBytes(), Base64.NO_WRAP), Base64.decode(SPUtils.getInstance().getString("privateKey").getBytes(), Base64.NO_WRAP), 1024,
                                "RSA/ECB/PKCS1Padding");
                if(dataByte!=null){
                    lOriginData = new String(Base64.decode(dataByte, Base64.NO_WRAP));
                    Timber.e(lOriginData);
                }
            } else {
                lOriginData = response.getData();
            }
            // isVsg asks for signature verification over the decrypted data, using the response's
            // noncestr and timestamp with the local signKey.
            if (response.isVsg()) {
                Map<String, String> stringMap = JSON
                        .parseObject(lOriginData, new TypeReference<Map<String, String>>() {}, Feature.OrderedField);
                String lNoncestr = response.getNoncestr();
                String lTimestamp = response.getTimestamp();
                String url = Base64.encodeToString(SignUtils.formatSignParam(stringMap).getBytes(), Base64.NO_WRAP);
                String lSign = EncryptUtils.encryptMD5ToString(url + lNoncestr + lTimestamp + SPUtils.getInstance().getString("signKey"));
                if (lSign.equals(response.getSign())) {
                    return lOriginData;

                } else {
                    return null;
                }

            } else {
                return lOriginData;
            }
        }else{
            ToastUtils.show(response.getMessage());
            return null;
        }
    }


}

/*
 * Turns any throwable from the network layer into a short Chinese message for the user.
 * handleException wraps the throwable in a ResponseThrowable whose public message field holds the
 * text. For a Retrofit HttpException the text is picked by HTTP status code, and for anything else
 * by exception type; httpException yields the same texts as a bare String. The instanceof tests
 * run in a fixed order, and several of the types are RuntimeException subclasses, so moving a
 * branch changes which text a throwable gets.
 */
package com.cynemex.wincarERP.service.client;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 *描述:全局异常处理
 */
public class ExceptionHandle {

    /**
     * Standard HTTP status codes matched against HttpException.code(); any other code, such as
     * 400, falls to the default text 网络错误.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Keeps the original throwable as its cause and carries the user text in the public message
     * field. That field is separate from getMessage(), which Exception(Throwable) sets to the
     * cause's toString(), or to null when the cause is null.
     */
    public static class ResponseThrowable extends Exception {
        public String message;

        public ResponseThrowable(Throwable throwable) {
            super(throwable);
        }
    }

    /**
     * Returns a new ResponseThrowable for every input and never null. A null e fails every
     * instanceof test and gets 未知错误. For example, an HttpException with code 503 takes the
     * SERVICE_UNAVAILABLE case.
     */
    public static ResponseThrowable handleException(Throwable e){
        ResponseThrowable ex;
        // This branch has to come before the RuntimeException branch, because Retrofit's
        // HttpException is itself a RuntimeException and would otherwise show its raw message.
        if (e instanceof HttpException){
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e);
            switch (httpException.code()){
                case UNAUTHORIZED:
                    ex.message="服务器未授权";
                    break;
                case FORBIDDEN:
                    ex.message="服务器禁止访问";
                    break;case NOT_FOUND:
                    ex.message="服务器未找到";
                    break;case REQUEST_TIMEOUT:
                    ex.message="未发起请求";
                    break;case INTERNAL_SERVER_ERROR:
                    ex.message="服务器异常";
                    break;case BAD_GATEWAY:
                    ex.message="服务器返回非法应答";
                    break;case SERVICE_UNAVAILABLE:
                    ex.message="服务器维护中。。。";
                    break;case GATEWAY_TIMEOUT:
                    ex.message="服务器无应答";
                    break;
                default:
                    ex.message="网络错误";
                    break;
            }
        }else if (e instanceof RuntimeException && !(e instanceof JsonParseException || e instanceof ParseException)){
            ex = new ResponseThrowable(e);
            ex.message = e.getMessage();
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ResponseThrowable(e);
            ex.message="解析错误";
        }  else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e);
            ex.message="连接失败";
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            ex = new ResponseThrowable(e);
            ex.message="证书验证失败";
        } else if (e instanceof ConnectTimeoutException) {
            ex = new ResponseThrowable(e);
            ex.message="连接超时";
        } else if (e instanceof java.net.SocketTimeoutException) {
            ex = new ResponseThrowable(e);
            ex.message="连接超时";
        } else {
            ex = new ResponseThrowable(e);
            ex.message="未知错误";
        }
        return ex;

    }
    /**
     * Gives the same texts as handleException but returns only the string. ConnectTimeoutException
     * has no branch of its own here. It shares the socket timeout branch. A ResponseThrowable
     * already holds its text, which handleException put there.
     */
    public static String httpException(Throwable e){
        // ResponseThrowable extends Exception, not RuntimeException, so without this early return
        // it would drop to the 未知错误 branch and lose its stored text. That stored text is null if
        // it came from a runtime exception without a message.
        if (e instanceof ResponseThrowable) {
            return ((ResponseThrowable) e).message;
        }
        if (e instanceof HttpException){
            HttpException httpException = (HttpException) e;
            ResponseThrowable ex = new ResponseThrowable(e);
            // This is the same code-to-text table as in handleException, so edit both tables
            // together to keep the two methods giving the same text.
            switch (httpException.code()){
                case UNAUTHORIZED:
                    ex.message="服务器未授权";
                    break;
                case FORBIDDEN:
                    ex.message="服务器禁止访问";
                    break;case NOT_FOUND:
                    ex.message="服务器未找到";
                    break;case REQUEST_TIMEOUT:
                    ex.message="未发起请求";
                    break;case INTERNAL_SERVER_ERROR:
                    ex.message="服务器异常";
                    break;case BAD_GATEWAY:
                    ex.message="服务器返回非法应答";
                    break;case SERVICE_UNAVAILABLE:
                    ex.message="服务器维护中。。。";
                    break;case GATEWAY_TIMEOUT:
                    ex.message="服务器无应答";
                    break;
                default:
                    ex.message="网络错误";
                    break;
            }
            return ex.message;
        }else if (e instanceof RuntimeException && !(e instanceof JsonParseException || e instanceof ParseException)){
            ResponseThrowable ex = new ResponseThrowable(e);
            ex.message = e.getMessage();
            return ex.message;
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ResponseThrowable ex = new ResponseThrowable(e);
            ex.message="解析错误";
            return ex.message;
        }  else if (e instanceof ConnectException) {
            ResponseThrowable ex = new ResponseThrowable(e);
            ex.message="连接失败";
            return ex.message;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            ResponseThrowable ex = new ResponseThrowable(e);
            ex.message="证书验证失败";
            return ex.message;
        }
        else if (e instanceof java.net.SocketTimeoutException || e instanceof ConnectTimeoutException) {
            ResponseThrowable ex = new ResponseThrowable(e);
            ex.message="连接超时";
            return ex.message;
        } else {
            ResponseThrowable ex = new ResponseThrowable(e);
            ex.message="未知错误";
            return ex.message;
        }

    }
}

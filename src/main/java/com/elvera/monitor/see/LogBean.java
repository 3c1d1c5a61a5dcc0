/*
 * Plain mutable record with no validation: every field starts at its Java default (null, 0 or 0L)
 * until a setter fills it, and each getter hands back the stored value unchanged. The one
 * exception is the request time. It is stored as epoch milliseconds but read back only as
 * formatted text, so no getter returns the raw number.
 */
package com.elvera.monitor.see;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One logged HTTP call as SeeLogInterceptor records it and LogView and the dialogs show it.
 */
public class LogBean {
    /**
     * Zero until setId is called; nothing here assigns ids or checks that they are unique.
     */
    private int id;
    /**
     * Request-side strings; none is derived from another here, so fullUrl, url and path must each
     * be set on their own.
     */
    private String host, method, url, path, fullUrl, requestMediaType, decryptParams;
    /**
     * Response-side text, statusCode included, so a numeric code is stored as a string.
     */
    private String statusCode, message, responseMediaType, responseBody, decryptResponse, trafficSize;
    /**
     * requestTime counts milliseconds since the epoch, because getRequestTime wraps it in a Date.
     */
    private long requestTime, tookTime;
    /**
     * Boxed so that null can mean no gzip size was recorded, unlike the primitive fields, which
     * default to 0.
     */
    private Long gzipSize;
    private Throwable exception;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public String getRequestMediaType() {
        return requestMediaType;
    }

    public void setRequestMediaType(String requestMediaType) {
        this.requestMediaType = requestMediaType;
    }

    public String getDecryptParams() {
        return decryptParams;
    }

    public void setDecryptParams(String decryptParams) {
        this.decryptParams = decryptParams;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResponseMediaType() {
        return responseMediaType;
    }

    public void setResponseMediaType(String responseMediaType) {
        this.responseMediaType = responseMediaType;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public String getDecryptResponse() {
        return decryptResponse;
    }

    public void setDecryptResponse(String decryptResponse) {
        this.decryptResponse = decryptResponse;
    }

    public String getTrafficSize() {
        return trafficSize;
    }

    public void setTrafficSize(String trafficSize) {
        this.trafficSize = trafficSize;
    }

    public Long getGzipSize() {
        return gzipSize;
    }

    public void setGzipSize(Long gzipSize) {
        this.gzipSize = gzipSize;
    }

    public long getTookTime() {
        return tookTime;
    }

    public void setTookTime(long tookTime) {
        this.tookTime = tookTime;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    /** The time the request started, as text for the log row. */
    public String getRequestTime() {
        // Builds a new formatter on every call, so no SimpleDateFormat is shared between threads.
        // It uses the default time zone and locale and keeps only the time of day: a request at
        // 2:03:07.045 pm reads 14:03:07.045, and the date is dropped.
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(new Date(requestTime));
    }
}

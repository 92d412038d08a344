/*
 * Downloads one HTTP resource into a local file, resuming from the file's current size with a
 * Range header. It retries a fixed number of times and reports each attempt to
 * DownloadReportManager and DownloadTrace. A DownloadRequest built with its Builder is passed to
 * download, which checks the inputs and optionally resolves the address through UrlResolver. It
 * then hands off to downloadWithRetry, which calls attemptDownload and then performDownload once
 * per attempt. The listener gets start, length, progress and completion callbacks from
 * performDownload and one final failure or expiry callback from downloadResolved. The only state
 * shared across attempts is the room client id and the cancelled flag.
 */
package com.netease.nimlib.v2.download;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nim.highavailable.HighAvailableTool;
import com.netease.nimlib.util.ClientInfoUtil;
import com.netease.nimlib.plugin.interact.IV2ChatRoomInteract;
import com.netease.nimlib.report.model.ResultType;
import com.netease.nimlib.report.model.RequestMethod;
import com.netease.nimlib.report.model.ResourceDownloadWay;
import com.netease.nimlib.report.DownloadReportManager;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

/**
 * One instance holds a cancellation flag that every attempt of its downloads reads, so a cancelled
 * instance aborts any later transfer after its first written chunk.
 */
public class HttpDownloader {

    /**
     * Immutable once built: every field is set only by the private constructor, and the values are
     * read back through the static getters below.
     */
    public static class DownloadRequest {

        /**
         * Carried through to performDownload's call chain as the type argument, but
         * attemptDownload drops it and never passes it to performDownload.
         */
        public enum MediaType2 {

            UNKNOWN,
            IMAGE,
            AUDIO,
            VIDEO
        }

        private String name;
        private String url;
        private String filePath;
        private DownloadListener listener;
        private long offset;
        private MediaType2 type;
        /**
         * When true, downloadResolved maps the name through UrlResolver before downloading. The
         * Builder always sets it to true.
         */
        private final boolean resolveDns;
        private final Map<String, String> headers;
        /**
         * Number of extra attempts after the first one, so a value of 3 allows up to 4 attempts.
         */
        private final int retryCount;
        private final int retryIntervalMs;
        private final com.netease.nimlib.report.model.DownloadSource downloadWay;

        /**
         * Only the listener, offset and url have setters here. The type, DNS flag, headers, source
         * and retry settings always keep the defaults below.
         */
        public static class Builder {
            private DownloadListener listener = null;
            /**
             * Default of -1 makes the mismatch check in performDownload never fire, so an existing
             * file is always resumed from its current length.
             */
            private long offset = -1;
            private String url;
            private Map<String, String> headers;
            private MediaType2 type = MediaType2.UNKNOWN;
            private boolean resolveDns = true;
            private com.netease.nimlib.report.model.DownloadSource downloadWay = com.netease.nimlib.report.model.DownloadSource.CDN;
            /**
             * With these defaults a download makes at most 4 attempts and waits 5000 ms after each
             * failed one.
             */
            private int retryCount = 3;
            private int retryIntervalMs = 5000;

            private String name;

            private String filePath;

            /**
             * The name is the address that gets resolved and checked for expiry. The file path is
             * where bytes are written, and both must be non-empty or the download fails at once.
             */
            public Builder(String name, String filePath) {
                this.name = name;
                this.filePath = filePath;
            }

            public HttpDownloader.DownloadRequest.Builder setListener(DownloadListener listener) {
                this.listener = listener;
                return this;
            }

            public HttpDownloader.DownloadRequest.Builder setOffset(long offset) {
                this.offset = offset;
                return this;
            }

            public HttpDownloader.DownloadRequest.Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            /**
             * headers stays null here, so performDownload adds no extra request headers for
             * requests made by this builder.
             */
            public HttpDownloader.DownloadRequest build() {
                return new HttpDownloader.DownloadRequest(name, url, filePath, resolveDns, offset, type, headers, retryCount, retryIntervalMs, listener, downloadWay);
            }
        }

        private DownloadRequest(String name, String url, String filePath, boolean resolveDns, long offset, MediaType2 type, Map<String, String> headers, int retryCount, int retryIntervalMs, DownloadListener listener, com.netease.nimlib.report.model.DownloadSource downloadWay) {
            this.name = name;
            this.filePath = filePath;
            this.listener = listener;
            this.offset = offset;
            this.type = type;
            this.url = url;
            this.resolveDns = resolveDns;
            this.headers = headers;
            this.retryCount = retryCount;
            this.retryIntervalMs = retryIntervalMs;
            this.downloadWay = downloadWay;
        }

        /**
         * The getters are static and take the request as an argument. download uses them to unpack
         * every field into downloadResolved's parameters.
         */
        public static String getName(HttpDownloader.DownloadRequest request) {
            return request.name;
        }

        public static String getUrl(HttpDownloader.DownloadRequest request) {
            return request.url;
        }

        public static String getFilePath(HttpDownloader.DownloadRequest request) {
            return request.filePath;
        }

        public static DownloadListener getListener(HttpDownloader.DownloadRequest request) {
            return request.listener;
        }

        public static long getOffset(HttpDownloader.DownloadRequest request) {
            return request.offset;
        }

        public static MediaType2 getType(HttpDownloader.DownloadRequest request) {
            return request.type;
        }

        public static boolean isResolveDns(HttpDownloader.DownloadRequest request) {
            return request.resolveDns;
        }

        public static Map getHeaders(HttpDownloader.DownloadRequest request) {
            return request.headers;
        }

        public static int getRetryCount(HttpDownloader.DownloadRequest request) {
            return request.retryCount;
        }

        public static int getRetryIntervalMs(HttpDownloader.DownloadRequest request) {
            return request.retryIntervalMs;
        }

        public static com.netease.nimlib.report.model.DownloadSource getDownloadWay(HttpDownloader.DownloadRequest request) {
            return request.downloadWay;
        }
    }

    /**
     * Non-zero means the download belongs to a chat room client, and performDownload then looks up
     * the reporting account through IV2ChatRoomInteract instead of AccountCache.
     */
    private int roomClientId;

    /**
     * Wall-clock milliseconds, used only for the STAT START, END and COST debug logs.
     */
    private static final long nowMillis() {
        return new Date().getTime();
    }

    /**
     * Set by cancel and read only inside the copy loop of performDownload. Nothing resets it, so
     * it stays set for the rest of this instance's life.
     */
    private boolean cancelled;

    private HttpDownloader(int roomClientId) {
        this.roomClientId = roomClientId;
    }

    /**
     * Each downloader is tied to one room client id. Pass 0 for downloads that are not tied to a
     * chat room.
     */
    public final static HttpDownloader create(int roomClientId) {
        return new HttpDownloader(roomClientId);
    }

    /**
     * Only stops a transfer after its next chunk has been written. An attempt that is still
     * connecting, or waiting between retries, is not interrupted.
     */
    public final void cancel() {
        this.cancelled = true;
    }

    /**
     * Runs the whole download, including retries and sleeps, on the calling thread. It returns
     * true on success, and also when a running transfer was aborted by cancel.
     */
    public final boolean download(DownloadRequest downloadRequest) {
        return downloadResolved(HttpDownloader.DownloadRequest.getName(downloadRequest),
                HttpDownloader.DownloadRequest.getUrl(downloadRequest),
                HttpDownloader.DownloadRequest.getFilePath(downloadRequest),
                HttpDownloader.DownloadRequest.getListener(downloadRequest),
                HttpDownloader.DownloadRequest.getOffset(downloadRequest),
                HttpDownloader.DownloadRequest.getType(downloadRequest),
                HttpDownloader.DownloadRequest.isResolveDns(downloadRequest),
                HttpDownloader.DownloadRequest.getHeaders(downloadRequest),
                HttpDownloader.DownloadRequest.getRetryCount(downloadRequest),
                HttpDownloader.DownloadRequest.getRetryIntervalMs(downloadRequest),
                HttpDownloader.DownloadRequest.getDownloadWay(downloadRequest)
        );
    }

    /**
     * Validates the inputs, resolves the address, runs the retries, and only then sends the single
     * failure or expiry callback. The per-attempt failures inside performDownload never call
     * onFail themselves.
     */
    private boolean downloadResolved(String name, String url, String filePath, DownloadListener listener,
                                     long offset, DownloadRequest.MediaType2 type,
                                     boolean resolveDns, Map<String, String> headers, int retryCount, int retryIntervalMs, com.netease.nimlib.report.model.DownloadSource downloadWay) {
        // A missing url is allowed because the name is used instead, but an empty name or file
        // path stops here before any report is started.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(filePath)) {
            if (listener != null) {
                listener.onFail(name, "url or file path is empty");
            }
            return false;
        }
        boolean downloadResult = false;
        boolean isHASuccess = false;
        // Without DNS resolution the name itself is the address that gets connected to.
        String resolvedUrl = name;
        if (resolveDns) {
            resolvedUrl = com.netease.nimlib.net.http.util.UrlResolver.resolve(name, url);
            // If UrlResolver returns the name unchanged, the resolution is treated as not applied,
            // and a later failure leaves the DNS cache untouched.
            isHASuccess = !resolvedUrl.equals(name);
        }
        // The URL handed to listener callbacks: the request url when given, otherwise the name.
        String downloadUrl = TextUtils.isEmpty(url) ? name : url;
        // The resolved address and the callback URL go in here in this order, but attemptDownload
        // receives them swapped. As a result performDownload connects to the resolved address and
        // reports progress under downloadUrl.
        if (downloadWithRetry(resolvedUrl, downloadUrl, filePath, listener, offset, type, headers, retryCount, retryIntervalMs, downloadWay)) {
            downloadResult = true;
        } else {
            if (listener != null) {
                // Expiry is judged from the name, not from the URL that was downloaded. An expired
                // name gets onExpire instead of onFail.
                if (DownloadUrlHelper.isExpired(name)) {
                    listener.onExpire(downloadUrl, "file is expire");
                } else {
                    listener.onFail(downloadUrl, "");
                    if (isHASuccess) {
                        // the resolved address failed, drop the cached DNS results
                        com.netease.nimlib.net.http.dns.cache.DnsCacheManager.getInstance().clear();
                    }
                }
            }
        }
        return downloadResult;
    }

    /**
     * Makes retryCount + 1 attempts at most and stops at the first attempt that returns true.
     * Example: retryCount 3 and retryIntervalMs 5000 allow 4 attempts, with a 5000 ms sleep after
     * each failed one.
     */
    private boolean downloadWithRetry(String resolvedUrl, String originalUrl, String filePath, DownloadListener listener,
                                      long offset, DownloadRequest.MediaType2 type, Map<String, String> headers,
                                      int retryCount, int retryIntervalMs, com.netease.nimlib.report.model.DownloadSource downloadWay) {
        boolean lastDownloadResult = false;
        // A negative retryCount makes no attempt at all, so the method returns false.
        for (int i = 0; i < retryCount + 1; i++) {
            // Each attempt passes its loop index, which performDownload records as the retry index
            // of a fresh report task.
            if (attemptDownload(i, originalUrl, resolvedUrl, filePath, listener, offset, "", headers, downloadWay)) {
                lastDownloadResult = true;
                return lastDownloadResult;
            }
            // Blocks the calling thread. SystemClock.sleep keeps sleeping through interrupts
            // instead of throwing.
            SystemClock.sleep(retryIntervalMs);
            com.netease.nimlib.log.LogHelper.info("V2 HTTPDownload USUAL RETRY " + i);
        }
        return lastDownloadResult;
    }

    /**
     * The range argument is ignored. Every attempt asks performDownload for an empty range, no
     * previous DNS result, error or task id, and an empty remote address.
     */
    private boolean attemptDownload(int attemptIndex, String url, String originalUrl, String filePath,
                                    DownloadListener listener, long offset, String range, Map<String, String> headers,
                                    com.netease.nimlib.report.model.DownloadSource downloadWay) {
        boolean success = performDownload(attemptIndex, url, originalUrl, filePath, listener, offset, "", headers, downloadWay, null, null, 0, "", null);
        return success;
    }

    /**
     * Performs one GET and copies the response body into filePath at the byte position given by
     * the existing file length. It opens and closes exactly one report task, and returns true on a
     * completed or cancelled transfer. Any other outcome returns false, except non-Exception
     * throwables, which are rethrown.
     */
    private boolean performDownload(int attemptIndex, String resolvedUrl, String originalUrl, String filePath,
                                    DownloadListener listener, long offset, String range, Map<String, String> headers,
                                    com.netease.nimlib.report.model.DownloadSource downloadWay,
                                    Throwable lastExceptionSummary, HighAvailableTool.DnsResult previousEvent, int previousErrorCode,
                                    String remoteAddr, String previousTaskId) {
        final long startTime;
        long endTime;
        final String methodDefault = "GET";
        final int connectTimeoutDefault = 30000;
        final int readTimeoutDefault = 30000;
        // Write position in the file. It starts as the resumed length and grows by each chunk, so
        // it is also the absolute progress value sent to the listener.
        long rangeLength = 0L;
        final int bufferSize = 4096;
        int statusCode = 0;
        // Falls back to the un-rewritten address if buildRequestUrl throws, so the catch block
        // still has a URL to log and trace.
        String safeUrl = originalUrl;
        boolean result = false;
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        RandomAccessFile randomAccessFile = null;
        // Bytes received in this attempt only, while totalLength includes the bytes already on
        // disk from earlier attempts.
        long received = 0L;
        long totalLength = 0L;

        String headersString = null;
        String html = null;
        String errorString = "";
        Exception exceptionInUrl = null;
        String msg = "";

        com.netease.nimlib.log.LogHelper.debug(
                String.format("V2 HTTPDownload GET URL %s %s %s %s %s %s %s",
                        com.netease.nimlib.log.desensitize.LogDesensitizer.desensitize(originalUrl, com.netease.nimlib.SdkContext.getOptions().logDesensitizationConfig),
                        resolvedUrl, filePath, offset, range, lastExceptionSummary, previousEvent));

        // The account attached to the report: the logged-in account by default, or the room
        // client's account when a chat room plugin is registered.
        String account = com.netease.nimlib.AccountCache.getAccount();
        if (this.roomClientId != 0) {
            com.netease.nimlib.plugin.interact.IV2ChatRoomInteract interact = (IV2ChatRoomInteract) com.netease.nimlib.plugin.interact.InteractRegistry.getInstance().getInteract(IV2ChatRoomInteract.class);
            if (interact != null) {
                account = interact.getAccountByRoomClientId(this.roomClientId);
            }
        }

        // Only FCS_NEXT maps to the FCSNext way. Every other source, including the default CDN, is
        // reported as NOS.
        int wayValue = com.netease.nimlib.report.model.DownloadSource.FCS_NEXT == downloadWay ? ResourceDownloadWay.kResourceDownlaodWayFCSNext.getValue() : ResourceDownloadWay.kResourceDownlaodWayNOS.getValue();
        String taskId;
        // With no previous DNS result a fresh task is always started. The shown callers always
        // reach this branch, so each attempt produces its own report.
        if (previousEvent == null) {
            taskId = "download_" + ClientInfoUtil.generateId();
            DownloadReportManager.getInstance().startDownload(account, taskId, originalUrl, wayValue, filePath, remoteAddr);
            if (!TextUtils.isEmpty(remoteAddr)) {
                com.netease.nimlib.log.core.tag.TagLogger.error("V2HTTPDownload", "lastDnsResult == null, but has dnsIp:" + remoteAddr);
            }
        } else {
            // A previous task id is reused so that several attempts can share one report.
            // Otherwise a new task is started as in the branch above.
            if (previousTaskId == null) {
                taskId = "download_" + ClientInfoUtil.generateId();
                DownloadReportManager.getInstance().startDownload(account, taskId, originalUrl, wayValue, filePath, remoteAddr);
            } else {
                taskId = previousTaskId;
            }
            if (!TextUtils.isEmpty(remoteAddr)) {
                DownloadReportManager.getInstance().setDnsIp(taskId, remoteAddr);
            } else {
                com.netease.nimlib.log.core.tag.TagLogger.error("V2HTTPDownload", "lastDnsResult != null, but no dnsIp:" + previousEvent);
            }
        }

        // Records which loop iteration of downloadWithRetry this attempt is, starting at 0.
        DownloadReportManager.getInstance().setRetryIndex(taskId, attemptIndex);

        startTime = nowMillis();
        com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT START " + startTime);

        // onStart fires on every attempt, so a listener can see it several times before a single
        // onOK or final failure.
        if (listener != null) {
            listener.onStart(resolvedUrl);
        }

        com.netease.nimlib.report.DownloadTrace.traceStart(taskId, downloadWay);

        try {
            // The connection goes to the address derived from originalUrl, which by the call order
            // in downloadWithRetry holds the address returned by the resolution step.
            safeUrl = DownloadUrlHelper.buildRequestUrl(originalUrl);
            urlConnection = com.netease.nimlib.net.http.util.HttpHelper.openConnection(safeUrl, methodDefault);
            if (headers != null) {
                com.netease.nimlib.net.http.util.HttpHelper.addHeaders(urlConnection, headers);
            }
            // Both range arguments are the empty string from attemptDownload. A real Range header
            // is only set below, when the target file already exists.
            com.netease.nimlib.net.http.util.HttpHelper.configure(urlConnection, connectTimeoutDefault, readTimeoutDefault, range, range);
            File targetFile = new File(filePath);
            // Captured before the Range header is added, which is why the resume branch writes
            // Range into this JSON by hand so that the reports show it.
            JSONObject headerRequestDetail = com.netease.nimlib.net.http.util.HttpHelper.getRequestHeaders(urlConnection);
            // A missing file means a fresh download: the path is created and no Range header is
            // sent, so rangeLength stays 0.
            if (!targetFile.exists()) {
                if (headerRequestDetail != null) {
                    headersString = headerRequestDetail.toString();
                } else {
                    headersString = "";
                }
                // prepareTargetPath has already finished the report on failure, so this branch
                // only logs the timing and returns.
                if (!prepareTargetPath(taskId, safeUrl, headersString, filePath)) {
                    endTime = nowMillis();
                    com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT END " + endTime);
                    com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT COST " + (endTime - startTime));
                    com.netease.nimlib.net.http.util.HttpHelper.closeQuietly(inputStream);
                    return false;
                }
            } else {
                //clear if offset mismatched
                long currentFileSize = targetFile.length();
                // Example: offset 1000 with an existing 1200-byte file deletes the file and fails
                // this attempt. The next retry then finds no file and downloads from scratch. With
                // offset -1 or 0 this branch never runs.
                if (offset > 0 && currentFileSize >= offset) {
                    msg = "V2 HTTPDownload FAILED MISMATCH OFFSET " + currentFileSize + " SIZE " + offset;
                    com.netease.nimlib.log.LogHelper.info(msg);
                    targetFile.delete();
                    if (headerRequestDetail != null) {
                        headersString = headerRequestDetail.toString();
                    } else {
                        headersString = "";
                    }

                    errorString = msg;

                    com.netease.nimlib.report.DownloadTrace.traceFailure(taskId, RequestMethod.kGet, safeUrl,
                            0, headersString, "downloadTargetPath = " + filePath, errorString);
                    // Closes the report task as failed with code 699 and the mismatch message,
                    // without making any request.
                    DownloadReportManager.getInstance().finishDownload(taskId, ResultType.kFailed.getValue(), msg
                            , 0, 699, null, headersString, null, lastExceptionSummary, previousEvent, previousErrorCode);
                    endTime = nowMillis();
                    com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT END " + endTime);
                    com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT COST " + (endTime - startTime));
                    com.netease.nimlib.net.http.util.HttpHelper.closeQuietly(inputStream);
                    return false;
                } else {
                    // Resumes from whatever is on disk. Example: a 400-byte file gives Range
                    // "bytes=400-" and later writes start at position 400.
                    rangeLength = currentFileSize;
                    DownloadReportManager.getInstance().setRangeOffset(taskId, rangeLength);
                    String rangeString = String.format("bytes=%d-", rangeLength);
                    urlConnection.setRequestProperty("Range", rangeString);
                    if (headerRequestDetail != null) {
                        headerRequestDetail.put("Range", rangeString);
                    }
                    if (headerRequestDetail != null) {
                        headersString = headerRequestDetail.toString();
                    } else {
                        headersString = "";
                    }
                    com.netease.nimlib.log.LogHelper.info("HTTPDownload RANGE OFFSET " + rangeLength);
                }
            }

            // Sends the request. Connection and I/O errors from here on are caught by the
            // Exception handler below.
            int code = urlConnection.getResponseCode();
            html = com.netease.nimlib.net.http.util.HttpHelper.getResponseHeaders(urlConnection);

            // 206 keeps rangeLength, so bytes are appended after the existing file content.
            if (code == java.net.HttpURLConnection.HTTP_PARTIAL) {
                inputStream = urlConnection.getInputStream();
            } else if (code == java.net.HttpURLConnection.HTTP_OK) {
                inputStream = urlConnection.getInputStream();
                // a full response is written from the start of the file
                rangeLength = 0L;
            } else if (code == 416) {
                // A 416 usually means the file is already at or past the server's length. The file
                // is then deleted so the next retry starts a full download.
                msg = "V2 HTTPDownload FAILED REASON REQUESTED_RANGE_NOT_SATISFIABLE:"
                        + com.netease.nimlib.net.http.util.HttpHelper.readStream(urlConnection.getErrorStream());
                com.netease.nimlib.log.LogHelper.info(msg);

                // clear download result when range is not satisfiable
                com.netease.nimlib.net.http.util.FileHelper.deleteFile(filePath);

                errorString = "HTTPDownload failed reason requested_range_not_satisfiable";
                com.netease.nimlib.report.DownloadTrace.traceFailure(taskId, RequestMethod.kGet, safeUrl, code, headersString,
                        "downloadTargetPath = " + filePath, errorString);
                // Nothing was transferred, so both sizes are reported as 0.
                DownloadReportManager.getInstance().setTransferSize(taskId, 0L, 0L);

                DownloadReportManager.getInstance().finishDownload(taskId, ResultType.kFailed.getValue(), null
                        , code, 0, null, headersString, html, lastExceptionSummary, previousEvent, previousErrorCode);

                endTime = nowMillis();
                com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT END " + endTime);
                com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT COST " + (endTime - startTime));
                com.netease.nimlib.net.http.util.HttpHelper.closeQuietly(inputStream);
                return false;
            } else {
                // Any other status, including 3xx and 5xx, fails this attempt. The body of the
                // error stream becomes the message of the report.
                String err = com.netease.nimlib.net.http.util.HttpHelper.readStream(urlConnection.getErrorStream());
                String errorMsg = new IllegalStateException(err).toString();
                // A 0 status code is reported with 799, and every other code with 0 in that field.
                int errorCode = code == 0 ? 799 : 0;

                msg = "V2 HTTPDownload FAILED REASON: " + err;
                com.netease.nimlib.log.LogHelper.info(msg);
                DownloadReportManager.getInstance().setTransferSize(taskId, 0L, 0L);

                errorString = "HTTPDownload failed";
                com.netease.nimlib.report.DownloadTrace.traceFailure(taskId, RequestMethod.kGet, safeUrl, code, headersString,
                        "downloadTargetPath = " + filePath, errorString);
                DownloadReportManager.getInstance().finishDownload(taskId, ResultType.kFailed.getValue(), err
                        , code, errorCode, errorMsg, headersString, html, lastExceptionSummary, previousEvent, previousErrorCode);

                endTime = nowMillis();
                com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT END " + endTime);
                com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT COST " + (endTime - startTime));
                com.netease.nimlib.net.http.util.HttpHelper.closeQuietly(inputStream);
                return false;
            }

            // The first progress callback reports the bytes already on disk, or 0 after a 200
            // response.
            if (listener != null) {
                listener.onProgress(resolvedUrl, rangeLength);
            }

            try {
                // Example: resuming at 400 with Content-Length 600 gives totalLength 1000. A
                // missing header makes parseLong throw, which leaves totalLength at 0.
                totalLength = rangeLength + Long.parseLong(urlConnection.getHeaderField("Content-Length"));
            } catch (Exception e) {
                // total length stays 0 when the header is missing or invalid
            }

            if (listener != null) {
                listener.onGetLength(resolvedUrl, totalLength);
            }

            // Copies in 4096-byte chunks until read returns 0 or -1.
            byte[] buffer = new byte[bufferSize];
            // The "rws" mode makes each write reach storage, content and metadata, before it
            // returns. It also creates the file if a 200 response arrives after the file was
            // removed.
            randomAccessFile = new RandomAccessFile(filePath, "rws");
            while (true) {
                int length = inputStream.read(buffer, 0, bufferSize);
                if (length > 0) {
                    // Seeking before every write keeps the position equal to rangeLength, so the
                    // file stays aligned with the reported progress.
                    randomAccessFile.seek(rangeLength);
                    randomAccessFile.write(buffer, 0, length);
                } else {
                    break;
                }
                // Checked only after a chunk is written. The chunk counts on disk but not in
                // received or rangeLength.
                if (cancelled) {
                    randomAccessFile.close();
                    com.netease.nimlib.report.DownloadTrace.traceEnd(taskId);
                    DownloadReportManager.getInstance().setTransferSize(taskId, received, totalLength);
                    // Reports the attempt as aborted with code 600 and returns true.
                    // downloadWithRetry then stops, and neither onOK nor onFail is called.
                    DownloadReportManager.getInstance().finishDownload(taskId, ResultType.kAborted.getValue(), null
                            , 0, 600, null, null, null, lastExceptionSummary, previousEvent, previousErrorCode);
                    endTime = nowMillis();
                    com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT END " + endTime);
                    com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT COST " + (endTime - startTime));
                    com.netease.nimlib.net.http.util.HttpHelper.closeQuietly(inputStream);
                    return true;
                }

                // received counts only this attempt's bytes for the transfer-size report, while
                // rangeLength is the absolute file position.
                received += length;
                rangeLength += length;

                if (listener != null) {
                    listener.onProgress(resolvedUrl, rangeLength);
                }

            }
            // Closed before onOK so that the listener sees the complete file. The finally block
            // closes it again, which has no further effect.
            randomAccessFile.close();

            if (listener != null) {
                listener.onOK(resolvedUrl);
            }

            result = true;

            // A success is reported even when received is below totalLength. The loop ends
            // whenever the stream ends, and the length is never compared.
            DownloadReportManager.getInstance().setTransferSize(taskId, received, totalLength);
            com.netease.nimlib.report.DownloadTrace.traceEnd(taskId);
            DownloadReportManager.getInstance().finishDownload(taskId, ResultType.kSucceed.getValue(), null
                    , code, 0, null, headersString, html, lastExceptionSummary, previousEvent, previousErrorCode);

            endTime = nowMillis();
            com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT END " + endTime);
            com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT COST " + (endTime - startTime));

            com.netease.nimlib.net.http.util.HttpHelper.closeQuietly(inputStream);
        } catch (Exception e) {

            // Covers connection, read, write and JSON errors. The attempt is reported as failed
            // with code 799 and returns false, so downloadWithRetry will retry.
            exceptionInUrl = e;
            errorString = "HTTPDownload exception = " + e;

            com.netease.nimlib.log.LogHelper.info("V2 HTTPDownload FAILED URL "
                    + com.netease.nimlib.log.desensitize.LogDesensitizer.desensitize(safeUrl, com.netease.nimlib.SdkContext.getOptions().logDesensitizationConfig)
                    + " EX " + exceptionInUrl.getMessage());
            // statusCode is never assigned, so the trace always records status 0 here even if a
            // response code was already received.
            com.netease.nimlib.report.DownloadTrace.traceFailure(taskId, RequestMethod.kGet, safeUrl,
                    statusCode, headersString, "downloadTargetPath = " + filePath, errorString);

            DownloadReportManager.getInstance().setTransferSize(taskId, received, totalLength);

            DownloadReportManager.getInstance().finishDownload(taskId, ResultType.kFailed.getValue(), null
                    , 0, 799, exceptionInUrl.toString(), headersString, html, lastExceptionSummary, previousEvent, previousErrorCode);

            endTime = nowMillis();
            com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT END " + endTime);
            com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT COST " + (endTime - startTime));

            com.netease.nimlib.net.http.util.HttpHelper.closeQuietly(inputStream);

            result = false;
        } catch (Throwable t) {
            // Errors that are not Exceptions only get their timing logged and are rethrown,
            // leaving the report task unfinished.
            endTime = nowMillis();
            com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT END " + endTime);
            com.netease.nimlib.log.LogHelper.debug("V2 HTTPDownload STAT COST " + (endTime - startTime));
            com.netease.nimlib.net.http.util.HttpHelper.closeQuietly(inputStream);
            throw t;
        } finally {
            // Runs on every exit, including the early returns inside the try block. The close
            // failure is only logged, so it cannot hide the result.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (Throwable t) {
                    com.netease.nimlib.log.LogHelper.info("V2 HTTPDownload FAILED CLOSE EX " + t.toString());
                }
            }
            // Releases the connection on every path. It is null only when openConnection or
            // buildRequestUrl failed.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        // True only after a completed copy loop; the early returns above handle the failure and
        // cancel cases.
        return result;
    }

    /**
     * Creates the target file before a fresh download. On failure it finishes the report task with
     * code 10001, so the caller only returns false.
     */
    private boolean prepareTargetPath(String taskId, String resolvedUrl, String headerInfo, String targetPath) {
        try {
            // A null from createFile counts as failure just like a thrown exception. Both are
            // reported with the same code.
            if (com.netease.nimlib.net.http.util.FileHelper.createFile(targetPath) == null) {
                String msg  = "V2HTTPDownload FAILED CREATE PATH " + targetPath;
                com.netease.nimlib.log.LogHelper.info(msg);
                com.netease.nimlib.report.DownloadTrace.traceFailure(taskId, RequestMethod.kGet, resolvedUrl,
                        0, headerInfo, "downloadTargetPath = " + targetPath, msg);
                DownloadReportManager.getInstance().finishDownload(taskId, ResultType.kFailed.getValue(), msg
                        , 0, 10001, null, headerInfo, null);
                return false;
            }
        } catch (Throwable t) {
            // The thrown error is logged at error level with its stack trace and also put into the
            // report.
            String msg = "V2HTTPDownload FAILED CREATE PATH " + targetPath + " EX " + t;
            com.netease.nimlib.log.core.tag.TagLogger.error("V2HTTPDownload", msg, t);
            DownloadReportManager.getInstance().finishDownload(taskId, ResultType.kFailed.getValue(), msg
                    , 0, 10001, t.toString(), headerInfo, null);
            return false;
        }
        return true;
    }
}

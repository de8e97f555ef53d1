/*
 * Serves files from one root folder over loopback-only HTTP. startapp binds a ServerSocket and
 * starts a daemon accept loop, which gives each connection its own daemon thread running
 * handleapp. handleapp parses the request line, maps the path through resolveapp, writes headers
 * and the file bytes, and closes the socket after that one response. startapp and stopapp are
 * synchronized and share mServerSocketapp and mThreadapp, and stopapp waits for the loop thread
 * before clearing them.
 */
package com.belvafen.server_app;

import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * A small HTTP/1.0 server on the loopback interface that answers GET and HEAD requests with the
 * files below one folder. Anything else gets an error status; paths that leave the folder are not
 * found.
 */
public class AppSimpleWebServer {
    private static final String TAGapp = "SimpleWebServer";

    private final int mPortapp;
    private final File mRootapp;
    /**
     * Null before the first start and after stopapp. The accept loop keeps its own reference, so
     * clearing this field does not change a running loop.
     */
    private ServerSocket mServerSocketapp;
    private Thread mThreadapp;

    /**
     * Port 0 takes any free port; getPortapp tells which once started.
     */
    public AppSimpleWebServer(int port, File root) {
        mPortapp = port;
        mRootapp = root;
    }

    public synchronized boolean isRunningapp() {
        return mServerSocketapp != null && !mServerSocketapp.isClosed();
    }

    public synchronized int getPortapp() {
        // Before a start or after a stop, this reports the requested port, which is 0 when any
        // free port was asked for.
        return mServerSocketapp != null ? mServerSocketapp.getLocalPort() : mPortapp;
    }

    public synchronized void startapp() throws IOException {
        // A second start while the socket is open keeps the existing socket and thread.
        if (isRunningapp()) {
            return;
        }
        // A backlog of 16 caps the queued, not yet accepted connections, and binding to the
        // loopback address keeps other hosts out. A bind failure throws here, before any field
        // changes.
        final ServerSocket serverSocket = new ServerSocket(mPortapp, 16, InetAddress.getLoopbackAddress());
        mServerSocketapp = serverSocket;
        mThreadapp = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptapp(serverSocket);
            }
        }, TAGapp);
        // Daemon threads do not keep the process running on their own.
        mThreadapp.setDaemon(true);
        mThreadapp.start();
    }

    /**
     * Returns once the accepting thread has ended: until then a connection can still be taken.
     */
    public synchronized void stopapp() {
        if (mServerSocketapp != null) {
            try {
                // Closing the socket makes a blocked accept() throw SocketException, which ends
                // the loop.
                mServerSocketapp.close();
            } catch (IOException ignored) {
            }
            mServerSocketapp = null;
        }
        if (mThreadapp != null) {
            try {
                // The loop thread never takes this instance's lock, so joining while holding it
                // cannot deadlock. Connection threads already started are not joined.
                mThreadapp.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller; the fields are still cleared below.
                Thread.currentThread().interrupt();
            }
        }
        mThreadapp = null;
    }

    private void acceptapp(ServerSocket serverSocket) {
        // Tests the socket captured at start rather than the field, so a later start with a new
        // socket cannot keep this loop alive.
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                final Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        handleapp(socket);
                    }
                }, TAGapp);
                thread.setDaemon(true);
                thread.start();
            } catch (SocketException e) {
                // Closed by stopapp.
                return;
            } catch (IOException e) {
                // Any other I/O error is logged, and the loop goes on to the next accept.
                Log.w(TAGapp, "Accept failed", e);
            }
        }
    }

    private void handleapp(Socket socket) {
        try {
            final BufferedReader reader = new BufferedReader(
                    new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            // ISO-8859-1 maps each byte to exactly one char, so the request line is read byte for
            // byte whatever encoding the client used.
            final String requestLine = reader.readLine();
            // The headers are read and not needed.
            String header;
            // Reads up to the blank line that ends the headers; a closed stream, which returns
            // null, also ends the loop.
            while ((header = reader.readLine()) != null && !header.isEmpty()) {
            }
            final OutputStream out = socket.getOutputStream();
            // A null request line, from a client that closed at once, becomes an empty array and
            // therefore a 400. For example, "GET /a.txt HTTP/1.0" splits into GET, /a.txt and the
            // version.
            final String[] parts = requestLine != null ? requestLine.split(" ") : new String[0];
            if (parts.length < 2) {
                writeStatusapp(out, "400 Bad Request");
                return;
            }
            // Method names are matched case-sensitively, so "get" gets a 405.
            final boolean head = "HEAD".equals(parts[0]);
            if (!head && !"GET".equals(parts[0])) {
                writeStatusapp(out, "405 Method Not Allowed");
                return;
            }
            final File file = resolveapp(parts[1]);
            if (file == null) {
                writeStatusapp(out, "404 Not Found");
                return;
            }
            final String headers = "HTTP/1.0 200 OK\r\n"
                    + "Content-Type: " + getMimeTypeapp(file) + "\r\n"
                    + "Content-Length: " + file.length() + "\r\n"
                    + "Connection: close\r\n\r\n";
            out.write(headers.getBytes(StandardCharsets.ISO_8859_1));
            // HEAD receives the same headers, including Content-Length, but no body.
            if (!head) {
                final InputStream in = new FileInputStream(file);
                try {
                    final byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                } finally {
                    in.close();
                }
            }
            out.flush();
        } catch (IOException e) {
            Log.w(TAGapp, "Request failed", e);
        } finally {
            try {
                // The socket is closed on every path, including errors, so each connection serves
                // exactly one request.
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The readable file the request path names below the root, or null.
     */
    private File resolveapp(String target) throws IOException {
        String path = target;
        // The query string is dropped before decoding, so /a.txt?x=1 names a.txt.
        final int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        try {
            // URLDecoder turns '+' into a space, so it is escaped to %2B first and /a+b.txt names
            // a+b.txt. A malformed escape such as %zz throws IllegalArgumentException, and the
            // result is null and a 404.
            path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException e) {
            return null;
        }
        // Both paths are made canonical, so ".." segments and symbolic links are resolved before
        // the prefix check.
        final File root = mRootapp.getCanonicalFile();
        final File file = new File(root, path).getCanonicalFile();
        // Requiring the root plus a separator as the prefix rejects the root itself and siblings
        // such as /sdcard2 when the root is /sdcard. Directories and unreadable files also give
        // null.
        if (!file.getPath().startsWith(root.getPath() + File.separator) || !file.isFile() || !file.canRead()) {
            return null;
        }
        return file;
    }

    private static String getMimeTypeapp(File file) {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        // The text after the last dot is lower-cased with Locale.US, so no locale-specific case
        // rule alters it. A name with no dot, or an unknown extension, falls back to
        // application/octet-stream.
        final String mimeType = dot < 0 ? null : MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.US));
        return mimeType != null ? mimeType : "application/octet-stream";
    }

    private static void writeStatusapp(OutputStream out, String status) throws IOException {
        // Error replies have an empty body, declared by Content-Length 0, and ask the client to
        // close.
        out.write(("HTTP/1.0 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }
}

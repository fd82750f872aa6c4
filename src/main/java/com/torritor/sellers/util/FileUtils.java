/*
 * File helpers built on java.io: recursive deletion, copying, saving an OkHttp download body,
 * unzipping into a folder and reading text lines. Every byte copy goes through the private copy
 * loop. copyFile reports failure through its return value, and saveResponseBody removes a
 * half-written file. unzip and readLines pass IOException on to the caller.
 */
package com.torritor.sellers.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * Deletes the file, or the folder with everything in it. A missing path does nothing.
     */
    public static void deleteDirectory(File file) {
        if (file == null || !file.exists()) return;
        // listFiles gives null for a plain file, so a file skips the loop. A folder's children
        // must be removed first because a non-empty folder cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        // The result of delete is not checked, so a file that cannot be removed is left without
        // notice.
        file.delete();
    }

    public static boolean copyFile(File source, File target) {
        // try-with-resources closes both streams even when the copy fails. FileOutputStream
        // truncates an existing target before writing.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes the downloaded body to dir/fileName, creating the folder when needed. A failed write
     * leaves no file, so the caller's later read of it fails.
     */
    public static void saveResponseBody(ResponseBody body, String dir, String fileName) {
        File folder = new File(dir);
        // The result of mkdirs is not checked; if the folder still does not exist, the
        // FileOutputStream below throws and the catch runs.
        if (!folder.exists()) folder.mkdirs();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
            new File(folder, fileName).delete();
        }
    }

    /**
     * Extracts every entry of the zip file into the folder. Entries that would land outside it are
     * refused.
     */
    public static void unzip(String zipPath, String dir) throws IOException {
        File folder = new File(dir);
        // The separator is appended so a sibling such as "out2" next to "out" does not pass the
        // prefix test.
        String root = folder.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(folder, entry.getName());
                // Canonical paths resolve "..", so an entry like "../x" lands outside root and
                // throws. Entries extracted before it stay on disk.
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // A file entry can come before its folder's entry, or with no folder entry at
                    // all, so its parent folders are made here.
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        // copy stops at the end of the current entry because the zip stream
                        // returns -1 there. Only the inner output stream is closed, not the zip
                        // stream.
                        copy(zip, out);
                    }
                }
                zip.closeEntry();
            }
        }
    }

    /**
     * The lines of a UTF-8 text file.
     */
    public static List<String> readLines(String path) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        }
        return lines;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // read may fill only part of the buffer, so only the n bytes it returned are written.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}

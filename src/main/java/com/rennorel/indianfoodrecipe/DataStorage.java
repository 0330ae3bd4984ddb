package com.rennorel.indianfoodrecipe;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the text of a recipe from the app's raw resources.
 */
public class DataStorage {
    Context ctx;
    /** Name of the preferences file this storage stands for. */
    String name;

    public DataStorage(String name, Context ctx) {
        this.name = name;
        this.ctx = ctx;
    }

    /**
     * Returns the whole text of the raw resource FileId, read as UTF-8 with its line breaks.
     */
    public String ReadFileFromApplication(int FileId) {
        try (InputStream in = ctx.getResources().openRawResource(FileId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Log.e("TAG", "Could not read raw resource " + FileId, e);
            return "";
        }
    }
}

/*
 * Appends log text to per-day files named yyyy_MM_dd.txt. save writes to the app's private
 * internal storage; writeToSDCard writes to a "7log" folder under the app-specific external files
 * directory, and read reads a file back from that folder. getFileName uses the current date, so
 * every call made on one day goes to the same file. getCurrentTime and formatDateLongToStr give
 * HH:mm:ss stamps for log lines.
 */
package com.pridarel.uniplugin_rtc.agora.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileHelper {
    private Context mContext;
    public FileHelper(Context context){
        mContext=context;
    }
    public void save(String content){
        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE 默认操作模式，代表该文件是私有数据，只能被应用本身访问 在该模式下，写入的内容会覆盖原文件的内容。
            // MODE_APPEND  检查文件是否存在，存在便在文件的末尾追加内容，否则就创建新文件
            fos = mContext.openFileOutput(getFileName(), Context.MODE_PRIVATE|Context.MODE_APPEND);
            // Each entry is the content, CRLF, then a row of asterisks with no newline after it,
            // so the next entry begins directly after the stars.
            fos.write(content.getBytes());
            fos.write("\r\n".getBytes());
            fos.write("************************************".getBytes());
        }catch (IOException e) {
            // I/O errors are printed and swallowed; the caller gets no signal that nothing was
            // written.
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                }catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void writeToSDCard(String content) throws IOException  {
        File path = mContext.getExternalFilesDir("") ;

        // The 7log folder is created on first use, so writeToSDCard and read share one location.
        File myapp=new File(path.getAbsoluteFile(), "7log");
        if(!myapp.exists()){
            boolean mkdirs = myapp.mkdirs();
        }
        File  saveFile = new File(myapp.getAbsoluteFile(),getFileName());
        Log.d("文件路径",saveFile.getAbsolutePath());

        if (!saveFile.exists()) {
            boolean newFile = saveFile.createNewFile();
        }
        //后面这个参数代表是不是要接上文件中原来的数据，不进行覆盖 content中不要包含\r\n 否则影响读取
        FileWriter myout = null;

        try {
            // Opened with append set to true, so entries from the same day pile up. Unlike save,
            // no separator is added between entries.
            myout = new FileWriter(saveFile, true);
            // append追加,
            myout.write(content);
        } finally {
            if (myout != null) {
                // The close in finally runs even when write throws, and that exception still
                // reaches the caller.
                myout.close();
            }
        }
            Log.d("文件写入","成功");
    }

    /**
     * Reads the whole file of that name in the 7log folder that writeToSDCard writes into one
     * string; a missing file throws FileNotFoundException.
     */
    public String read(String fileName) throws IOException {
        // The file is opened outside the try, so a missing file throws before anything needs
        // closing.
        FileInputStream fis = new FileInputStream(new File(new File(mContext.getExternalFilesDir("").getAbsoluteFile(), "7log"), fileName));
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream sb = new ByteArrayOutputStream();
        int len = 0;
        try {
            // Copies in 1024-byte chunks until read returns -1. toString then decodes the bytes
            // with the platform default charset.
            while ((len = fis.read(buffer)) > 0) {
                sb.write(buffer, 0, len);
            }
        } finally {
            fis.close();
        }
        return sb.toString();
    }

    private String getFileName() {
        long time = System.currentTimeMillis();
        Date date=new Date(time);
        // The date is formatted in the device's time zone, so the file name changes at local
        // midnight and not at UTC midnight.
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd",
                Locale.CHINESE);
        String filpath= format.format(date)+".txt";
        return filpath;
    }

    public String getCurrentTime(){
        long time = System.currentTimeMillis();
        return formatDateLongToStr(time);
    }

    /**
     * The argument is milliseconds since the epoch, shown on a 24-hour clock in the device time
     * zone. For example, 3661000 in a UTC zone gives 01:01:01.
     */
    public String formatDateLongToStr(long l) {
        Date date = new Date(l);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss",
                Locale.CHINESE);
        return format.format(date);
    }

}

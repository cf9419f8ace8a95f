package com.galvofen.framework.triples.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GZipUtils
{
  private GZipUtils()
  {}

  /**
   * The GZIP magic bytes expected at the start of compressed data.
   */
  private static final byte[] GZIP_MAGIC = new byte[]
  {(byte) 0x1F, (byte) 0x8B};

  /**
   * Returns true only when data has at least two bytes and they match GZIP_MAGIC; null or shorter
   * arrays give false. Only the header is checked, not that the rest decodes.
   */
  public static boolean isCompressed(byte[] data)
  {
    boolean compressed = true;
    if (data == null || data.length < GZIP_MAGIC.length)
    {
      compressed = false;
    }
    else
    {
      byte[] gmagic = GZIP_MAGIC;
      for (int i = 0; i < gmagic.length; i++)
      {
        if (gmagic[i] != data[i])
        {
          compressed = false;
          break;
        }
      }
    }
    return compressed;
  }

  /**
   * Reads the stream in 8192-byte chunks and returns the gzip bytes. The input stream is not
   * closed here, and an IOException becomes a RuntimeException.
   */
  public static byte[] compress(InputStream is)
  {
    final int bufSize = 8192;
    byte[] buffer = new byte[bufSize];
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      GZIPOutputStream out = new GZIPOutputStream(bytes);
      int count = 0;
      do
      {
        // readAll returns less than a full buffer only at end of stream, so a full chunk means
        // loop again; the last pass may write zero bytes.
        count = readAll(is, buffer);
        out.write(buffer, 0, count);
      } while (count == bufSize);
      // Closing writes the gzip trailer, so toByteArray must come after it.
      out.close();
      return bytes.toByteArray();
    }
    catch (IOException ex)
    {
      throw new RuntimeException("Developer assumption error. Could not compress data.", ex);
    }
  }
  
  /**
   * A null array throws NullPointerException. The output buffer starts at the input length and
   * grows if the gzip form is larger.
   */
  public static byte[] compress(byte[] uncompressed)
  {
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream(uncompressed.length);
      GZIPOutputStream out = new GZIPOutputStream(bytes);
      out.write(uncompressed);
      out.close();
      return bytes.toByteArray();
    }
    catch (IOException ex)
    {
      throw new Error("Developer assumption error. Could not compress DocContent data.");
    }
  }
  
  public static InputStream uncompressStream(InputStream compressed)
    throws IOException
  {
    // The GZIPInputStream constructor reads the header, so non-gzip input fails here; the caller
    // must close the returned stream.
    return new GZIPInputStream(compressed);
  }

  public static byte[] uncompress(byte[] compressed)
  {
    ByteArrayInputStream bytes = new ByteArrayInputStream(compressed);
    return uncompress(bytes);
  }
  
  /**
   * Decompresses into 1M pages, then copies them into one array of exactly the total size. At most
   * 1024 pages are read, so the result never exceeds 1G.
   */
  public static byte[] uncompress(InputStream compressed)
  {
    // use stream to determine appropriate size for uncompressed array.
    GZIPInputStream in;
    try
    {
      in = new GZIPInputStream(compressed);
    }
    catch (IOException ex)
    {
      // A header that cannot be read is reported as IllegalArgumentException.
      throw new IllegalArgumentException("Data is not compressed.");
    }

    final int pageSize = 1048576; // 1M pages
    final int maxPages = 1024; // max pages, 1G in total size
    byte[][] pages = new byte[maxPages][];
    int totalSize = 0;
    try
    {
      // read pages
      for (int i = 0; i < pages.length; i++)
      {
        byte[] page = new byte[pageSize];
        int read = readAll(in, page);
        pages[i] = page;
        // totalSize stays within int: 1024 * 1048576 = 1073741824.
        totalSize += read;
        // A page shorter than pageSize means readAll reached end of stream.
        if (read >= page.length)
        {
          continue; // filled a page, may or may not be more
        }
        else
        {
          // possible end of file.
          break; // bail on the outer loop
        }
      }

      in.close();
    }
    catch (IOException ex)
    {
      try
      {
        in.close();
      }
      catch (IOException closeEx)
      {
        ex.addSuppressed(closeEx);
      }
      throw new RuntimeException("Could not decompress data", ex);
    }

    // copy pages into array of total size
    byte[] uncompressed = new byte[totalSize];
    int loc = 0;
    for (int i = 0; i < pages.length && loc < totalSize; i++)
    {
      byte[] page = pages[i];
      if (page == null)
      {
        // this should only happen if we had more pages than the data
        // indicated.
        throw new IllegalStateException("Exceeded read pages. Algorithm inconsistency");
      }
      // Clearing the slot frees each page for garbage collection as soon as it is copied.
      pages[i] = null;

      // there is a boundary where the source array is not filled with
      // data, so
      // copy only what is necessary to fill.
      int incr = Math.min(page.length, totalSize - loc);
      System.arraycopy(page, 0, uncompressed, loc, incr);
      loc += incr;
    }

    // assert: all pages were copied.
    if (loc != totalSize)
    {
      throw new IllegalStateException("Should not have got here and still have remaining data.");
    }
    return uncompressed;
  }

  /**
   * Repeats reads until target is full or the stream ends, since one read may return fewer bytes.
   * Returns the byte count, 0 if the stream had already ended.
   */
  private static int readAll(InputStream in, byte[] target)
    throws IOException
  {
    int curloc = 0;
    int read;
    for (int remaining = target.length; remaining > 0; remaining -= read)
    {
      read = in.read(target, curloc, remaining);
      if (read < 0)
      {
        // end of stream - return what we have
        break;
      }
      else
      {
        // got some data - append to our read content
        curloc += read;
      }
    }
    return curloc;
  }
}

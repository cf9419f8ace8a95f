/*
 * Buffers an input stream in fixed-size pages so bytes read after mark can be replayed by reset.
 * With no mark the one write page is rewritten in place; with a mark, pages are chained as each
 * fills. Every read goes through getReadPage, which refills from the source only when _readAvail
 * reaches zero and steps to the next page at a page end. A mark is dropped once reading runs more
 * than a page past its readlimit, so recycling can resume.
 */
package com.galvofen.wsf.support.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * An open-ended buffered input stream. Instead of using a fixed-length buffer,
 * the buffer grows to accommodate whatever is used. This avoids the need to
 * know ahead of time how large a buffer is needed.
 * <p />
 * The initial input stream is buffered one 'page' at a time. There is no upper
 * limit on the input stream's length (by default).
 */
public final class GrowingBufferedInputStream extends InputStream
{
    public static final int STREAM_EXHAUSTED = -1;
    
    private static final int MINIMUM_PAGE_SIZE = 16;
    
    private InputStream _source;
    private Page        _writePage;
    private Page        _readPage;
    private int         _readIndex;
    /**
     * Unread buffered bytes from _readIndex on; STREAM_EXHAUSTED once the source ends or the
     * stream closes.
     */
    private int         _readAvail;
    private Page        _markPage;
    private int         _markIndex;
    /**
     * Grows with each refill while marked, so reset restores a count covering everything buffered
     * since the mark.
     */
    private int         _markAvail;    
    /**
     * Remaining readlimit budget; Integer.MAX_VALUE when unmarked.
     */
    private int         _tillClear;

    public GrowingBufferedInputStream(InputStream source, int pageSize)
    {
        if (pageSize < MINIMUM_PAGE_SIZE)
            throw new IllegalArgumentException(
                "Page size must be at least " +
                MINIMUM_PAGE_SIZE +
                " bytes");
        _source = source;
        _writePage = new Page(pageSize);
        _readPage = _writePage;
        _readAvail = 0;
        _readIndex = 0;
        clearMark();
    }
    
    public synchronized void close()
        throws IOException
    {
        if (_source != null)
        {
            _source.close();
            _source = null;
            _writePage = null;
            _readPage = null;
            _readAvail = STREAM_EXHAUSTED;
        }
    }

    public boolean markSupported()
    {
        return true;
    }
    
    public synchronized void mark(int readlimit)
    {
        _markAvail = _readAvail;
        _markIndex = _readIndex;
        _markPage = _readPage;
        _tillClear = readlimit;
    }
    
    public synchronized void clearMark()
    {
        _markAvail = 0;
        _markIndex = 0;
        _markPage = null;
        _tillClear = Integer.MAX_VALUE;
    }
    
    public synchronized void reset()
        throws IOException
    {
        if (_markPage == null)
            throw new IOException("Mark not set or lost");
        _readAvail = _markAvail;
        _readIndex = _markIndex;
        _readPage = _markPage;
    }
    
    public synchronized int available()
        throws IOException
    {
        if (_readAvail > 0)
            return _readAvail;
        if (_source == null)
            return 0;
        else
            return _source.available();
        }
    
    public synchronized int read()
        throws IOException
    {
        Page currentPage = getReadPage();
        if (null == currentPage)
            return STREAM_EXHAUSTED;
        _readAvail--;
        byte b = currentPage.get(_readIndex++);
        // Masking yields 0..255, so a 0xFF byte is not taken for STREAM_EXHAUSTED.
        return b & 0xFF;   
    }
    
    public synchronized int read(byte buffer[], int offset, int length)
        throws IOException
    {
        Page currentPage = getReadPage();
        if (null == currentPage)
            return STREAM_EXHAUSTED;
        // Copies only from the current page, so it may return fewer bytes than asked even when the
        // next page holds more.
        int toCopy = currentPage.copyTo(
            _readIndex,
            buffer,
            offset,
            length);
        _readAvail -= toCopy;
        _readIndex += toCopy;
        return toCopy;
    }
    
    private Page getReadPage()
        throws IOException
    {
        if (_readAvail == STREAM_EXHAUSTED)
            return null;
        else if (_readAvail == 0)
        {
            readMoreFromSource();
            if (_readAvail == STREAM_EXHAUSTED)
                return null;
            // Example: mark with 4 unread bytes, then a 16-byte refill makes _markAvail 20, so
            // reset offers all 20 again.
            _markAvail += _readAvail;
            handleFixedMarkBuffer();
        }
        // At the end of a full page, moves to _next and wraps the index to 0.
        _readPage = _readPage.prepareForGet(_readIndex);
        _readIndex = _readPage.nextIndex(_readIndex);
        return _readPage;    
    }
    
    private void readMoreFromSource()
        throws IOException
    {
        if (_source == null)
        {
            _readAvail = STREAM_EXHAUSTED;
            return;
        }
        // Without a mark nothing must be kept, so the page is rewritten from its start.
        if (null == _markPage)
        {
            _writePage.recycleForEnqueue();
            _readIndex = 0;
        }
        else
            _writePage = _writePage.growForEnqueue();
        _readAvail = _writePage.enqueueSome(_source);    
    }
    
    private void handleFixedMarkBuffer()
    {
        // Example with 16-byte pages and mark(10): refills of 16 leave -6, then -22, which is
        // below -16 and clears the mark.
        _tillClear -= _readAvail;
        if (_tillClear < -_writePage.pageSize())
            clearMark();
    }

    private static final class Page
    {
        Page(int capacity)
        {
            _data = new byte[capacity];
            _writeLoc = 0;
            _next = null;
        }
        
        void recycleForEnqueue()
        {
            _writeLoc = 0;
            // Pointing at itself keeps prepareForGet on this page when no chain is kept.
            _next = this;
        }
        
        Page growForEnqueue()
        {
            // Only a full page gets a successor; a partly filled one keeps taking bytes after
            // _writeLoc.
            if (_writeLoc == _data.length) {
                _next = new Page(_data.length);
                return _next;
            } else
                return this;
        }
        
        int enqueueSome(InputStream source)
            throws IOException
        {
            int actual;
            // Retries while the source returns zero, so the result is a positive count or -1 at
            // end of input.
            do {
                actual = source.read(
                    _data,
                    _writeLoc,
                    _data.length - _writeLoc);
            } while (actual == 0);
            if (actual != -1)
                _writeLoc += actual;
            return actual;
        }
        
        Page prepareForGet(int loc)
        {
            if (loc < _writeLoc)
                return this;
            else
            {
                // Reading has reached the written end, which the assertion requires to be the
                // array end, so the next bytes are on _next.
                assert loc == _data.length : "Invariant violated"; 
                return _next;
            }
        }
        
        byte get(int loc)
        {
            return _data[loc];
        }
        
        int copyTo(int loc, byte copyBuffer[], int offset, int length)
        {
            // Bounded by bytes written on this page, not the array length.
            int actual = Math.min(
                _writeLoc - loc,
                length);
            System.arraycopy(
                _data,
                loc,
                copyBuffer,
                offset,
                actual);
            return actual; 
        }
        
        int nextIndex(int loc)
        {
            return (loc == _data.length) ? 0 : loc;
        }
        
        int pageSize()
        {
            return _data.length;
        }

        private final byte _data[];
        private int        _writeLoc;
        private Page       _next;
    }
}

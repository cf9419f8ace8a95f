/*
 * Builds one delimited string in which the separator is written before every item except the
 * first. Each typed append overload converts its argument to a string and passes it to
 * append(String). reset clears the buffer so it can be reused.
 */
package com.galvofen.framework.triples.util;

/**
 * Encapsulates the logic of writing a delimited list to a buffer.
 * <p>
 * List:
 * <pre>
 * item [separator item ...]
 * </pre>
 */
public final class ListBuffer
{
  private final String _separator;
  
  /**
   * The separator decision rests on this flag, not on content length, so appending "" first still
   * puts a separator before the next item.
   */
  private boolean _notFirst = false;
  private final StringBuffer _content = new StringBuffer();
  
  public ListBuffer(String separator)
  {
    _separator = separator;
  }

  public ListBuffer append(String s)
  {
    if (_notFirst)
    {
      _content.append(_separator);
    }
    _notFirst = true;
    _content.append(s);
    return this;
  }

  public ListBuffer append(Object o)
  {
    return append(o.toString());
  }
  
  public ListBuffer append(int i)
  {
    return append(String.valueOf(i));
  }
  
  public ListBuffer append(long l)
  {
    return append(String.valueOf(l));
  }

  public void reset()
  {
    _content.setLength(0);
    _notFirst = false;
  }

  public String toString()
  {
    return _content.toString();
  }
  
  public boolean isEmpty()
  {
    // Checks content, not item count: after append("") this is still true even though an item was
    // added.
    return _content.length() == 0;
  }
}

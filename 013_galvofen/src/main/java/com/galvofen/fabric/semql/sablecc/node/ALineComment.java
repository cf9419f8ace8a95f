/*
 * Represents a line comment as three tokens in order: a start marker, the comment text and an end
 * marker. Each token has its own setter with the same hand-over: release the current token, detach
 * the incoming one from any earlier parent, then record this node as its parent. clone rebuilds
 * the node from copies of all three tokens, toString joins their text, and replaceChild and
 * removeChild let a former parent give up a token.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

public final class ALineComment extends PLineComment
{
    private TStartcomment _startcomment_;
    private TCommentline _commentline_;
    private TEndcomment _endcomment_;
	
    public ALineComment()
    {
        // Constructor
    }

    public ALineComment(
        TStartcomment _startcomment_,
        TCommentline _commentline_,
        TEndcomment _endcomment_)
    {
        // Constructor
        setStartcomment(_startcomment_);

        setCommentline(_commentline_);

        setEndcomment(_endcomment_);

    }

    public Object clone()
    {
        // The constructor's setters adopt whatever cloneNode returns, so the copy gets its parent
        // links through the same path as a newly built node.
        return new ALineComment(
            (TStartcomment) cloneNode(_startcomment_),
            (TCommentline) cloneNode(_commentline_),
            (TEndcomment) cloneNode(_endcomment_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseALineComment(this);
    }

    public TStartcomment getStartcomment()
    {
        return _startcomment_;
    }

    public void setStartcomment(TStartcomment node)
    {
        if(_startcomment_ != null)
        {
            _startcomment_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _startcomment_ = node;
    }

    public TCommentline getCommentline()
    {
        return _commentline_;
    }

    public void setCommentline(TCommentline node)
    {
        if(_commentline_ != null)
        {
            _commentline_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _commentline_ = node;
    }

    public TEndcomment getEndcomment()
    {
        return _endcomment_;
    }

    public void setEndcomment(TEndcomment node)
    {
        if(_endcomment_ != null)
        {
            _endcomment_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _endcomment_ = node;
    }

    public String toString()
    {
        // Order matters here: the text is rebuilt as start marker, comment line, end marker, with
        // nothing added between them.
        return ""
            + toString(_startcomment_)
            + toString(_commentline_)
            + toString(_endcomment_);
    }

    /**
     * Only the first field that holds the child is cleared; the child's own parent link is not
     * touched here, since the setters reset it right after calling this.
     */
    void removeChild(Node child)
    {
        if(_startcomment_ == child)
        {
            _startcomment_ = null;
            return;
        }

        if(_commentline_ == child)
        {
            _commentline_ = null;
            return;
        }

        if(_endcomment_ == child)
        {
            _endcomment_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_startcomment_ == oldChild)
        {
            setStartcomment((TStartcomment) newChild);
            return;
        }

        if(_commentline_ == oldChild)
        {
            setCommentline((TCommentline) newChild);
            return;
        }

        if(_endcomment_ == oldChild)
        {
            setEndcomment((TEndcomment) newChild);
            return;
        }

    }
}

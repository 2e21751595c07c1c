/*
 * Base for reading a table out of a ByteBuffer. init records the table position, follows its
 * stored offset to the vtable and reads that vtable's size; a null buffer sets all three to 0.
 * fieldOffset reads a short from the vtable at a byte index, or returns 0 past its end. Each
 * construction ensures SharedState.instance exists.
 */
package app.rentatia;

import java.nio.ByteBuffer;

import app.shared.SharedState;

public abstract class FlatTable {
	
	public Object buffer;
    public int tablePos;
    public int vtablePos,vtableSize;
    public FlatTable(){
        if(SharedState.instance == null)
            SharedState.instance = new SharedState();
    }

    public final int fieldOffset(int vtableIndex) {
        if (vtableIndex < vtableSize)
            return ((ByteBuffer)buffer).getShort(vtablePos + vtableIndex);
        return 0;
    }

    public final void init(int p, ByteBuffer bb) {
        buffer = bb;
        if (bb != null) {
            tablePos = p;
            // the table starts with a signed offset back to its vtable
            vtablePos = p - bb.getInt(p);
            vtableSize = ((ByteBuffer)buffer).getShort(vtablePos);
        } else {
            tablePos = 0;
            vtablePos = 0;
            vtableSize = 0;
        }
    }
}

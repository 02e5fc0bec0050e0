/*
 * DataInput reader that decodes multi-byte numbers least significant byte first. Fixed-size reads
 * fill a scratch buffer through readFully and build the value with shifts and masks. Float and
 * double reuse the int and long readers through the bit conversion methods. Single bytes,
 * booleans, lines, UTF strings and skips go unchanged to a DataInputStream over the same stream.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/*
"little endian" stream wrapping input.
 */
public final class LittleEndianInputStream extends InputStream implements DataInput {

    /**
     * The raw stream serves the plain read methods; dataIn wraps the same stream without buffering
     * of its own, so mixing both kinds of read consumes bytes in order.
     */
    private InputStream input;
    private DataInputStream dataIn;
    /**
     * Overwritten by each multi-byte read, so one instance serves one reader at a time.
     */
    private byte[] buffer;

    public LittleEndianInputStream(InputStream in) {
        this.input = in;
        this.dataIn = new DataInputStream(in);
        this.buffer = new byte[8];
    }

    @Override
    public final int available() throws IOException {
        return this.dataIn.available();
    }

    @Override
    public final void close() throws IOException {
        this.dataIn.close();
    }

    @Override
    public final int read() throws IOException {
        return this.input.read();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.input.read(buffer, offset, length);
    }

    @Override
    public final boolean readBoolean() throws IOException {
        return this.dataIn.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        return this.dataIn.readByte();
    }

    @Override
    public final char readChar() throws IOException {
        this.dataIn.readFully(this.buffer, 0, 2);
        return (char) (this.buffer[1] << 8 & 0xFF00 | this.buffer[0] & 0xFF);
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        this.dataIn.readFully(buffer, 0, buffer.length);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        this.dataIn.readFully(buffer, offset, length);
    }

    @Override
    public final int readInt() throws IOException {
        this.dataIn.readFully(this.buffer, 0, 4);
        // Bytes 01 02 03 04 give 0x04030201; each byte is masked because Java bytes are signed and
        // 0xFF would otherwise sign-extend into the higher bits.
        return this.buffer[3] << 24 & 0xFF000000 |
                this.buffer[2] << 16 & 0xFF0000 |
                this.buffer[1] << 8 & 0xFF00 |
                this.buffer[0] & 0xFF;
    }

    @Deprecated
    @Override
    public final String readLine() throws IOException {
        return this.dataIn.readLine();
    }

    @Override
    public final long readLong() throws IOException {
        this.dataIn.readFully(this.buffer, 0, 8);
        // Each byte is widened to long before shifting, because an int shift distance wraps at 32.
        return (long) this.buffer[7] << 56 & 0xFF00000000000000L |
                (long) this.buffer[6] << 48 & 0xFF000000000000L |
                (long) this.buffer[5] << 40 & 0xFF0000000000L |
                (long) this.buffer[4] << 32 & 0xFF00000000L |
                (long) this.buffer[3] << 24 & 0xFF000000L |
                (long) this.buffer[2] << 16 & 0xFF0000L |
                (long) this.buffer[1] << 8 & 0xFF00L |
                this.buffer[0] & 0xFF;
    }

    @Override
    public final short readShort() throws IOException {
        this.dataIn.readFully(this.buffer, 0, 2);
        // Bytes FF 7F give 0x7FFF; the cast keeps the low 16 bits, so FF FF gives -1.
        return (short) (this.buffer[1] << 8 & 0xFF00 | this.buffer[0] & 0xFF);
    }

    @Override
    public final String readUTF() throws IOException {
        // DataInputStream reads this length prefix big-endian, unlike the numeric readers here.
        return this.dataIn.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        return this.dataIn.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.dataIn.readFully(this.buffer, 0, 2);
        // Decodes like readShort but without the cast, so FF FF gives 65535.
        return this.buffer[1] << 8 & 0xFF00 | this.buffer[0] & 0xFF;
    }

    @Override
    public final int skipBytes(int number) throws IOException {
        return this.dataIn.skipBytes(number);
    }
}

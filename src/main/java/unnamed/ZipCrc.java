/*
 * Computes a CRC32 over a zip file's central directory. readCentralDirectory finds its offset and
 * size in the End Of Central Directory record, and readEntryCrc then checksums that byte range.
 * The file is closed even when either step throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

final class ZipCrc
{
	static long crc32(File file) throws IOException
	{
		RandomAccessFile raf = new RandomAccessFile(file, "r");
		try
		{
			return readEntryCrc(raf, readCentralDirectory(raf));
		}
		finally
		{
			raf.close();
		}
	}
	
	private static long readEntryCrc(RandomAccessFile raf, Range range) throws IOException
	{
		CRC32 checksum = new CRC32();
		long end = range.end;
		raf.seek(range.start);
		// Reads at most 16384 bytes per pass and stops when end, the bytes still to read, reaches
		// zero or the file runs out.
		int readCheckSize = (int)Math.min(16384, end);
		byte[] b = new byte[16384];
    	for (int n = raf.read(b, 0, readCheckSize); n != -1; n = raf.read(b, 0, (int)Math.min(16384, end)))
    	{
    		checksum.update(b, 0, n);
    		end -= n;
    		if (end == 0)
    		{
    			break;
    		}
    	}
		return checksum.getValue();
	}
	
	private static Range readCentralDirectory(RandomAccessFile raf) throws IOException
	{
		long scanOffset = raf.length() - 22;
		if (scanOffset < 0)
		{
			throw new ZipException("File too short to be a zip file: " + raf.length());
		}

		// The record is at least 22 bytes and may be followed by a comment of up to 65535 bytes,
		// so the scan is limited to 65536 positions back. A 100-byte file scans offsets 78 down to
		// 0.
		long stopOffset = scanOffset - 65536;
		if (stopOffset < 0)
		{
			stopOffset = 0;
		}

		// readInt is big-endian and zip fields are little-endian, so the signature is
		// byte-reversed to compare with the raw read.
		int endSig = Integer.reverseBytes(0x06054b50);

		while (true)
		{
			raf.seek(scanOffset);
			if (raf.readInt() == endSig)
			{
				break;
			}

			scanOffset--;
			if (scanOffset < stopOffset)
			{
				throw new ZipException("End Of Central Directory signature not found");
			}
		}

		// Read the End Of Central Directory record
		raf.skipBytes(2); // diskNumber
		raf.skipBytes(2); // diskWithCentralDir
		raf.skipBytes(2); // numEntries
		raf.skipBytes(2); // totalNumEntries
		Range range = new Range();
		// Each 4-byte field is reversed the same way and masked with 0xffffffffL so that values
		// above 2^31 stay positive.
		range.end = Integer.reverseBytes(raf.readInt()) & 0xffffffffL; // centralDirSize
		range.start = Integer.reverseBytes(raf.readInt()) & 0xffffffffL; // centralDirOffset
		
		return range;
	}
}

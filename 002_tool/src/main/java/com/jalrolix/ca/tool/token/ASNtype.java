/*
 * Builds ASN.1 tag-length-value encodings by hand. Three base holders differ in header layout:
 * tlv_short writes a one-byte tag and a one-byte length, tlvOctetString81 writes 04 81 and then
 * one length byte, and tlv_long writes a two-byte tag whose low byte is the 0x82 long-length
 * marker, followed by a two-byte length. Nested structures are built from the inside out: each
 * child is serialized with getByte and appended to its parent's data through add, which grows len.
 * The subclasses only preset the tag.
 */
package com.jalrolix.ca.tool.token;

public class ASNtype {

	/* TLV ngan */
	public static class tlv_short {

		public byte tag = 0;
		public int len = 0;
		public byte[] data;

		tlv_short() {
		}

		/**
		 * Replaces any existing data with a copy of dat_len bytes taken from scr_index onward, and
		 * leaves the tag unchanged.
		 */
		void load(byte[] dat, int dat_len, int scr_index) {
			data = new byte[dat_len];
			System.arraycopy(dat, scr_index, data, 0, dat_len);
			this.len = dat_len;
		}

		/**
		 * Each append copies everything into a new array of len + dat_len bytes. The else branch
		 * covers the first append, when data is still null.
		 */
		void add(byte[] dat, int dat_len, int scr_index) {
			if (this.data != null) {
				byte[] tmp = new byte[len];
				System.arraycopy(data, 0, tmp, 0, len);
				data = new byte[dat_len + len];
				System.arraycopy(tmp, 0, data, 0, len);
				System.arraycopy(dat, scr_index, data, len, dat_len);
			} else {
				this.data = new byte[dat_len];
				System.arraycopy(dat, scr_index, data, 0, dat_len);

			}
			this.len += dat_len;

		}

		void add(tlv_short tlv) {
			// A short child's header is two bytes, so tlv.len + 2 covers its whole encoding; for
			// example, an INTEGER with 1 content byte adds 3 bytes.
			this.add(tlv.getByte(), tlv.len + 2, 0);
		}

		byte[] getByte() {
			byte[] dat = new byte[this.len + 2];
			dat[0] = this.tag;
			// Only the low 8 bits of len are written, so this header can describe at most 255
			// content bytes.
			dat[1] = (byte) (this.len & 0xFF);
			// With null data only the header is emitted, which is how tlvNULL yields 05 00.
			if (this.data != null) {
				System.arraycopy(this.data, 0, dat, 2, len);
			}
			return dat;
		}
	} /* end */

	/**
	 * OCTET STRING in the form whose length takes one byte after the 0x81 marker.
	 */
	public static class tlvOctetString81 {

		/**
		 * getByte never reads this field; it writes 0x04 and 0x81 directly.
		 */
		public short tag = (short) 0x0481;
		public int len;
		public byte[] data;

		void load(byte[] dat, int dat_len, int scr_index) {
			data = new byte[dat_len];
			System.arraycopy(dat, scr_index, data, 0, dat_len);
			this.len = dat_len;
		}

		byte[] getByte() {
			// The header is three bytes: tag 0x04, the 0x81 marker meaning one length byte
			// follows, and then the length.
			byte[] dat = new byte[this.len + 3];
			dat[0] = (byte) 0x04;
			dat[1] = (byte) 0x81;
			dat[2] = (byte) (this.len & 0xFF);
			if (this.data != null) {
				System.arraycopy(this.data, 0, dat, 3, len);
			}
			return dat;
		}
	} /* end */

	/* TLV dai */
	public static class tlv_long {

		public short tag = 0;
		public int len = 0;
		public byte[] data;

		tlv_long() {
		}

		/**
		 * A null dat still sets len, so getByte then emits the header followed by dat_len zero
		 * bytes.
		 */
		void load(byte[] dat, int dat_len, int scr_index) {
			if (dat != null) {
				data = new byte[dat_len];
				System.arraycopy(dat, scr_index, data, 0, dat_len);
			}
			this.len = dat_len;
		}

		void add(byte[] dat, int dat_len, int scr_index) {
			if (this.data != null) {
				byte[] tmp = new byte[len];
				System.arraycopy(data, 0, tmp, 0, len);
				data = new byte[dat_len + len];
				System.arraycopy(tmp, 0, data, 0, len);
				System.arraycopy(dat, scr_index, data, len, dat_len);
			} else {
				this.data = new byte[dat_len];
				System.arraycopy(dat, scr_index, data, 0, dat_len);

			}
			this.len += dat_len;

		}

		/**
		 * The added offsets match each child's header size: 2 bytes for short, 4 for long and 3
		 * for tlvOctetString81.
		 */
		void add(tlv_short tlv) {
			this.add(tlv.getByte(), tlv.len + 2, 0);
		}

		void add(tlv_long tlv) {
			this.add(tlv.getByte(), tlv.len + 4, 0);
		}

		void add(tlvOctetString81 tlv) {
			this.add(tlv.getByte(), tlv.len + 3, 0);
		}

		byte[] getByte() {
			// Writes the tag and then len, both as two big-endian bytes; for example, a SEQUENCE
			// with 300 content bytes becomes 30 82 01 2C followed by the content, and lengths
			// above 65535 do not fit.
			byte[] dat = new byte[this.len + 4];
			dat[0] = (byte) ((this.tag >> 8) & 0xFF);
			dat[1] = (byte) (this.tag & 0xFF);
			dat[2] = (byte) ((this.len >> 8) & 0xFF);
			dat[3] = (byte) (this.len & 0xFF);
			if (this.data != null) {
				System.arraycopy(this.data, 0, dat, 4, len);
			}
			return dat;
		}
	}

	public static class tlvINT extends tlv_short {

		public tlvINT() {
			super();
			tag = 0x02;
		}
	}

	public static class tlvSET extends tlv_short {

		public tlvSET() {
			super();
			tag = 0x31;
		}
	}

	public static class tlvSETlong extends tlv_long {

		public tlvSETlong() {
			super();
			tag = (short) 0x3182;
		}
	}

	public static class tlvSEshort extends tlv_short {

		public tlvSEshort() {
			super();
			tag = 0x30;
		}
	}

	public static class tlvSElong extends tlv_long {

		public tlvSElong() {
			super();
			tag = (short) 0x3082;
		}
	}

	public static class tlvOID extends tlv_short {

		public tlvOID() {
			super();
			tag = 0x06;
		}
	}

	public static class tlvNULL extends tlv_short {

		public tlvNULL() {
			super();
			tag = 0x05;
			// len and data are reset here so that getByte produces only 05 00.
			len = 0;
			data = null;
		}
	}

	public static class tlvZero extends tlv_short {

		public tlvZero() {
			super();
			// 0xA0 is the context-specific constructed tag [0].
			tag = (byte) 0xA0;
		}
	}

	public static class tlvZeroLong extends tlv_long {

		public tlvZeroLong() {
			super();
			// 0xA082 is larger than Short.MAX_VALUE, so the cast stores it as a negative value;
			// getByte masks each byte, so the output is still A0 82.
			tag = (short) 0xA082;
		}
	}

	public static class tlvOctetString extends tlv_short {

		public tlvOctetString() {
			super();
			tag = 0x04;
		}
	}

	public static class tlvOctetStringLong extends tlv_long {

		public tlvOctetStringLong() {
			super();
			tag = 0x0482;
		}
	}

	public static class tlvPrintString extends tlv_short {

		public tlvPrintString() {
			super();
			tag = 0x13;
		}
	}

	public static class tlvUTCTime extends tlv_short {

		public tlvUTCTime() {
			super();
			tag = 0x17;
		}
	}

	public static class tlvUTF8String extends tlv_short {

		public tlvUTF8String() {
			super();
			tag = 0x0c;
		}
	}
}

/*
 * Stand-in for iaik.asn1.ObjectID of IAIK-JCE (commercial, served by no registry): an ASN.1 object
 * identifier in dotted form. Only what 002_tool's token/AlgorithmIDAdapter needs through AlgorithmID.
 */
package iaik.asn1;

public class ObjectID {

	private final String id;

	/**
	 * @param objectID dotted form, e.g. 1.2.840.113549.1.1.11
	 */
	public ObjectID(String objectID) {
		this.id = objectID;
	}

	public String getID() {
		return id;
	}
}

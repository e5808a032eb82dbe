/*
 * Stand-in for iaik.asn1.structures.AlgorithmID of IAIK-JCE (commercial, served by no registry): an
 * algorithm identifier and the JCA Signature engine for it. Only the members 002_tool's
 * token/AlgorithmIDAdapter calls. The engine is looked up by the object identifier, which the JDK
 * and BouncyCastle providers register as an alias of their signature algorithms.
 */
package iaik.asn1.structures;

import iaik.asn1.ObjectID;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;

public class AlgorithmID {

	private final ObjectID algorithm;

	public AlgorithmID(ObjectID algorithm) {
		this.algorithm = algorithm;
	}

	public ObjectID getAlgorithm() {
		return algorithm;
	}

	public Signature getSignatureInstance() throws NoSuchAlgorithmException {
		return Signature.getInstance(algorithm.getID());
	}

	public Signature getSignatureInstance(String providerName) throws NoSuchAlgorithmException {
		try {
			return Signature.getInstance(algorithm.getID(), providerName);
		} catch (NoSuchProviderException e) {
			throw new NoSuchAlgorithmException(e.getMessage(), e);
		}
	}
}

/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding, using the MD5 digest of a password
 * as the key and a fixed IV. The constructor sets up the cipher, key and IV. decryptBase64 decodes
 * the text and calls decryptBytes, which reinitialises the cipher on every call. The cipher, key
 * and IV are static, so constructing another instance replaces them for every existing instance.
 */
package com.braroria.trackaliexpressinbrazil;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.net.util.Base64;

public class Decryptor {

	/**
	 * Static, so all instances share it and each constructor overwrites it.
	 */
	private static Cipher cipher;
	private static SecretKey key;
	private static IvParameterSpec iv;
	private static String transformation = "AES/CBC/PKCS5Padding";
	private static String algorithm = "AES";
	private static byte[] ivBytes = new byte[] { 0x34, 0x58,0x79, 0x13,0x39, 0x63,0x51,0x33,0x55,0x33,0x42,0x75,0x34,0x42,0x6A,0x7B};
	private static String digestAlgorithm = "MD5";

	public Decryptor(String password) {
		// MD5 gives 16 bytes, so the key is AES-128.
		byte[] keyBytes = md5(password);

		try {
			cipher = Cipher.getInstance(transformation);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {

		}
		key = new SecretKeySpec(keyBytes, algorithm);
		iv = new IvParameterSpec(ivBytes);
	}

	private byte[] md5(String key) {
		byte[] bytes = null;
		try {
			MessageDigest md = MessageDigest.getInstance(digestAlgorithm);
			// getBytes uses the platform default charset, so a non-ASCII password can yield a
			// different key on another charset.
			bytes = md.digest(key.getBytes());

		} catch (NoSuchAlgorithmException e) {

		}
		return bytes;
	}



	/**
	 * On any failure the exception is printed and an empty string is returned. For example, bad
	 * padding makes decryptBytes return null, new String(null) then throws, and the catch handles
	 * it.
	 */
	public String decryptBase64(String encryptedString) {
		String decrypted="" ;
		byte[] encryptedBytes = Base64.decodeBase64(encryptedString);
		try
		{
			decrypted = new String(decryptBytes(encryptedBytes)) ;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return decrypted;
	}

	public byte[] decryptBytes(byte[] encryptedBytes) throws InvalidAlgorithmParameterException, InvalidKeyException {

		byte[] decryptedBytes = null;
		// Reinitialising before doFinal resets the CBC chain, so every call starts from the fixed
		// IV.
		cipher.init(Cipher.DECRYPT_MODE, key, iv);
		try {
			// Block size and padding errors are swallowed here, so the method returns null
			// instead.
			decryptedBytes = cipher.doFinal(encryptedBytes);
		} catch (IllegalBlockSizeException | BadPaddingException e) {

		}
		return decryptedBytes;
	}
}

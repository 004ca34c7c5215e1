/*
 * Checked exception that GEND, NOF and NOS extend; it declares only a serial version.
 */
package myIO;

public class Greska extends Exception{

	private static final long serialVersionUID = 1L;

}

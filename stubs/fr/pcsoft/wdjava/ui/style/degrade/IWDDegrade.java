// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.ui.style.degrade;

/** A gradient background; this app's splash screen has none. */
public interface IWDDegrade
{
}

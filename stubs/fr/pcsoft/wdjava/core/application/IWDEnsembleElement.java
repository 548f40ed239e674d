// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.application;

/** What a collection of procedures belongs to: the project. */
public interface IWDEnsembleElement
{
}

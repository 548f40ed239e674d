package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{		

  /**
   * Every procedure in this collection shares this one instance to open and close its execution
   * bracket.
   */
  private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

  // Moves each remote data file onto the remote connection; returns false at the first failure.
  public static WDObjet fWD_changeconnexionFichiersDistants()
  {
    // This is paired with finExecProcGlobale in the finally block, so the bracket closes on every
    // early false return and on errors too.
    ms_instance.initExecProcGlobale("ChangeconnexionFichiersDistants");

    try {
    
      // Each file is switched as soon as its call succeeds, so a failure here or further down
      // returns false with every earlier file already on the remote connection. Nothing switches
      // them back.
      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_ecole")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_classe")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_regroupe")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_regroupa")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_activite")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_bareme")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_allergies")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_arrets")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_bus")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_medecin")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_raccompagnateur")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_typerepas")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_newmessages")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_filtre")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_newadulte")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_inscriptions")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      // androhfv_inscriptions is a separate file from androhf_inscriptions, so both need their own
      // call.
      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhfv_inscriptions")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_ivalide")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_obsvalid")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_photos")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_signature")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_utilisateur")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }


      // This is reached only after all 25 files above have switched.
      return new WDBooleen(true); 

    } catch (final WDErreurNonFatale | WDException verr) {
      verr.catch_GEN();
      // On an error the result comes from the caught exception rather than a plain false, so
      // callers should not assume a WDBooleen comes back.
      return verr.getValeurRetour();
    } finally {
      ms_instance.finExecProcGlobale();
    }
  }

  /**
   * Fills in the remote connection that fWD_changeconnexionFichiersDistants switches files onto.
   * The values come from the record currently loaded in local_param, so that record must be read
   * before this runs.
   */
  public static void fWD_declareBase()
  {
    ms_instance.initExecProcGlobale("DeclareBase");

    try {
    
      GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante.setProp(EWDPropriete.PROP_PROVIDER, "WinDevClientServeurHF");

      // Surrounding spaces are stripped from each stored value before it is used, so padded fields
      // in local_param still give usable credentials.
      GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante.setProp(EWDPropriete.PROP_UTILISATEUR, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("utilbase")));

      GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante.setProp(EWDPropriete.PROP_MOTDEPASSE, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("mdpbase")));

      GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante.setProp(EWDPropriete.PROP_SERVEUR, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("adressehf")));

      GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante.setProp(EWDPropriete.PROP_BASEDEDONNEES, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("nombasehf")));

      // The encryption mode is set as a fixed value, not read from local_param.
      GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante.setProp(EWDPropriete.PROP_CRYPTAGE, 31);

    } catch (final WDErreurNonFatale | WDException verr) {
      // Errors are handled here and nothing is returned, so callers cannot tell whether every
      // property was set.
      verr.catch_GEN();
    } finally {
      ms_instance.finExecProcGlobale();
    }
  }
	

  @Override
  protected String getNomCollection()
  {
    // This is the collection name reported to the framework, kept with its accented spelling.
    return "COL_ProcéduresGlobales";
  }
}

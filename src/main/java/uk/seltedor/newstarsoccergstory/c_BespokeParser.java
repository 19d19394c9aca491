/*
 * Chooses the instance class for a bespoke data row. Column 4 is checked first for a named
 * handler. Otherwise the row id in column 0 picks a special class or a tutorial step, and any
 * other id becomes a plain c_BespokeInstance that uses its own id as the chance, with no tutorial.
 */
package uk.seltedor.newstarsoccergstory;

class c_BespokeParser extends c_BaseParser {
    public final c_BespokeParser m_BespokeParser_new() {
        super.m_BaseParser_new();
        return this;
    }

    @Override
    public final c_BaseInstance p_CreateInst(String[] data) {
        // The row must have at least five columns.
        String sht = data[4];
        c_BaseInstance ret;
        if (sht.compareTo("CH7BS1") == 0) {
            ret = (new c_CH7BS1Instance()).m_CH7BS1Instance_new(data);
        } else if (sht.compareTo("SwrvHint") == 0) {
            ret = (new SwrvHintInstance()).init(data);
        } else if (sht.compareTo("EndResult") == 0) {
            ret = (new EndResultInstance()).init(data);
        } else if (sht.compareTo("CH8UPTA") == 0) {
            ret = (new c_BespokeUptaInstance()).m_BespokeUptaInstance_new(data);
        } else if (sht.compareTo("PAYWALL") == 0) {
            ret = (new c_BespokePaywallInstance()).m_BespokePaywallInstance_new(data);
        } else {
            String realid = data[0];
            if (realid.compareTo("51400") == 0) {
                ret = (new c_CH5BS1Instance()).m_CH5BS1Instance_new(data, -1, false);
            } else if (realid.compareTo("20060") == 0) {
                ret = (new c_BespokeInstance()).m_BespokeInstance_new(data, 100, "", false);
            } else if (realid.compareTo("20130") == 0) {
                ret = (new c_BespokeInstance()).m_BespokeInstance_new(data, 110, "", false);
            } else if (realid.compareTo("10520") == 0) {
                // These three ids get the same class, which always uses chance "10520".
                ret = (new c_BespokeCH1SetpiecesInstance()).m_BespokeCH1SetpiecesInstance_new(data);
            } else if (realid.compareTo("10590") == 0) {
                ret = (new c_BespokeCH1SetpiecesInstance()).m_BespokeCH1SetpiecesInstance_new(data);
            } else if (realid.compareTo("10650") == 0) {
                ret = (new c_BespokeCH1SetpiecesInstance()).m_BespokeCH1SetpiecesInstance_new(data);
            } else {
                // The fallback needs the row id to exist in c_BespokeChanceManager.m_chances.
                ret = (new c_BespokeInstance()).m_BespokeInstance_new(data, -1, "", false);
            }
        }
        return ret;
    }

    public c_BespokeParser() {
    }
}

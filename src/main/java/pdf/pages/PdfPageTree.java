/*
 * Collects per-page entries and named entries for a structure-tree-root dictionary and writes it
 * through a PdfWriter. Callers register pages with putPage or addPageRef and names with
 * putNamedEntry, then call write, which turns page entries into a ParentTree via PageTreeBuilder
 * and names into an IDTree via NameTreeBuilder, and then emits this dictionary under the reference
 * reserved at construction.
 */
package pdf.pages;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import pdf.api.PdfWriteable;

public class PdfPageTree extends PdfDictionary implements PdfWriteable {
    private HashMap<String, PdfObject> namedEntries;
    /**
     * Maps a page number either to one AlertTypeAdapter (putPage) or to a PdfArray of them
     * (addPageRef).
     */
    private HashMap<Integer, PdfObject> pageEntries = new HashMap<>();

    private PdfDictionary pagesDict = null;

    protected HashMap<PdfName, PdfObject> dictEntries = null;

    /**
     * Stays null until buildPageMap first runs.
     */
    private HashMap<Integer, AlertTypeAdapter> pageMap = null;
    private PdfWriter writer;
    private AlertTypeAdapter root;

    PdfPageTree(PdfWriter writer){
        super(PdfName.StructTreeRoot);
        this.writer = writer;
        // The reference is reserved up front so getRoot can be handed out before write runs.
        root = writer.createReference();
    }

    private void buildPageMap() throws IOException {
        // Built only once, so entries added after the first call are left out of any later write.
        if (pageMap != null) return;
        pageMap = new HashMap<>();
        for(Integer pos: pageEntries.keySet()){
            PdfObject obj = pageEntries.get(pos);
            if (obj.isArray()) {
                PdfArray array = (PdfArray) obj;
                // An array becomes its own indirect object and the page maps to its reference;
                // entries of any other type are skipped.
                pageMap.put(pos, writer.addObject(array).getReference());
            } else if (obj instanceof AlertTypeAdapter){
                pageMap.put(pos, (AlertTypeAdapter) obj);
            }
        }
    }

    // Looks the key up only in the nested dictionary, not in this one.
    @Override
    public PdfObject get(PdfName key) {
        PdfDictionary resources = getAsDictionary(PdfName.RoleMap);
        if (resources != null && resources.containsKey(key))
            return resources.getDirectObject(key);
        // Null when there is no RoleMap dictionary or it lacks the key.
        return null;
    }

    void write() throws IOException {
        // Must run first because PageTreeBuilder.build reads pageMap.
        buildPageMap();
        PdfDictionary top = PageTreeBuilder.build(pageMap, writer);
        // With no top dictionary, no ParentTree entry is put.
        if(top != null) {
            put(PdfName.ParentTree, writer.addObject(top).getReference());
        }

        if (pagesDict != null && !dictEntries.isEmpty()){
            // Dictionary values and array elements that are dictionaries are written as indirect objects.
            for(Map.Entry<PdfName, PdfObject> e : dictEntries.entrySet()){
                PdfObject obj = e.getValue();
                if (obj.isDictionary()) {
                    pagesDict.put(e.getKey(), writer.addObject(obj).getReference());
                } else if (obj.isArray()){
                    PdfArray array = new PdfArray();
                    PdfArray list = (PdfArray) obj;
                    for(int i = 0; i < list.size(); i++){
                        PdfObject o = list.getDirectObject(i);
                        if (o.isDictionary()){
                            array.add(writer.addObject(list.get(i)).getReference());
                        }
                    }
                    pagesDict.put(e.getKey(), array);
                }
            }
            put(PdfName.ClassMap, writer.addObject(pagesDict).getReference());
        }

        if(namedEntries != null && !namedEntries.isEmpty()){
            PdfDictionary dict = NameTreeBuilder.build(namedEntries, writer);
            // The name tree dictionary is stored inline, unlike ParentTree, which goes in by
            // reference.
            put(PdfName.IDTree, dict);
        }

        // Written last so the ParentTree and IDTree entries put above are included.
        writer.writeObject(this, root);
    }

    public AlertTypeAdapter getRoot() {
        return root;
    }

    public PdfWriter getWriter() {
        return writer;
    }

    void putNamedEntry(String name, PdfObject value) {
        if (namedEntries == null){
            namedEntries  = new HashMap<>();
        }
        namedEntries.put(name, value);
    }

    void putPage(int pageNum, AlertTypeAdapter ref){
        // Replaces whatever is stored for this page, including an array built by addPageRef.
        pageEntries.put(pageNum, ref);
    }

    void addPageRef(int pageNum, AlertTypeAdapter ref){
        Integer key = pageNum;
        PdfArray array = (PdfArray) pageEntries.get(key);
        // The first reference for a page creates its array and later ones append, so two calls for
        // page 3 give an array of two references.
        if (array == null){
            array = new PdfArray();
            pageEntries.put(key, array);
        }
        array.add(ref);
    }
}

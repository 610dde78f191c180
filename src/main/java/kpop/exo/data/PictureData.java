/*
 * Holds one picture entry: a path fixed when it is built, plus three public flags that callers
 * read and set directly.
 */
package kpop.exo.data;

public class PictureData {
    private String path;
    public boolean isBasic;
    public boolean delete;
    public boolean selected;
    public PictureData(String _path,boolean _isBasic,boolean _delete,boolean _selected){
        path=_path;
        isBasic=_isBasic;
        delete=_delete;
        selected=_selected;
    }

    public String getPath(){
        return path;
    }
}

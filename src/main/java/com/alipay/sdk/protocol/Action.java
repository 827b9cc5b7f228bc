/*
 * Turns the "name" field of a JSON object into a list of protocol actions. The string is split on
 * semicolons, and each piece is typed through ActionType.parse. Pieces typed None are dropped. The
 * text between the first "(" and the last ")" of each kept piece becomes its argument array.
 * handleTid then looks at one action's arguments and saves the second and third through
 * TidStorage. It does so only when there are exactly three arguments, the first is "tid", and the
 * other two are non-empty.
 */
package com.alipay.sdk.protocol;

import com.alipay.sdk.sys.GlobalContext;
import com.alipay.sdk.tid.TidStorage;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Action {
   private ActionType type;  //action类型
   private String name;  //action名称
   private String[] args;
    public Action(String name) {
        this.name = name;
    }
    public Action(String name,ActionType type){
        this.name =name;
        this.type=type;
    }


    /**
     * Never returns null: a null object or an empty or missing "name" gives an empty list. For
     * example, "a('x','y');b" is split into "a('x','y')" and "b", and each piece is kept only if
     * its type is not None.
     */
    public static List<Action> parseActions(JSONObject tmpJson){
        List<Action> actionList =new ArrayList<>();
        if(tmpJson==null) return  actionList;
         String name= tmpJson.optString("name","");
         String[] actions=splitActions(name);
        if(actions==null) return  actionList;
        //循环遍历
        for (int i=0;i<actions.length;i++){
        ActionType at =ActionType.parse(actions[i]);
            if (at != ActionType.None) {//为None则是未定义协议
                Action action = new Action(actions[i],at);
                // Stays null when the piece has no parenthesized part.
                action.args =parseArgs(actions[i]);
                actionList.add(action);
            }
        }

        return actionList;
    }

    /**
     * 解析参数
     */
    private static String[] parseArgs(String sAction){
        List<String> list=new ArrayList<>();

        int iStart = sAction.indexOf("(");
        int iEnd = sAction.lastIndexOf(")");
        // A missing bracket, or a ")" that comes before the "(", means there are no arguments, as
        // in "exit" or ")(".
        if(iStart == -1 || iEnd == -1 || iEnd <= iStart)
        {
            return null;
        }

        String sParams = sAction.substring(iStart + 1, iEnd);
        // The split is on quote, comma, quote, with optional spaces around the comma, and the -1
        // limit keeps trailing empty pieces. For example, "'tid', 'a1','b2'" splits into "'tid",
        // "a1" and "b2'", and the quote stripping on the next lines then gives tid, a1 and b2.
        String[] sParam = sParams.split("' *, *'", -1);
        for(String sTmp : sParam)
        {
            list.add(sTmp.trim().replaceAll("'", "").replaceAll("\"", ""));
        }
        return list.toArray(new String[0]);
    }

    /**
     * 解析action字符串为string数组
     */
    private static String[] splitActions(String sActions){

        // Returns null for a null or empty string, and parseActions treats that as no actions.
        if(!TextUtils.isEmpty(sActions)) return sActions.split(";");
        return null;
    }

    /**
     * 处理tid参数并保存
     */
    public static void handleTid(Action action){
        String[] args = action.getArgs();
        // Only the three-argument form whose first argument is "tid" is handled, and anything else
        // is ignored without error.
        if(args == null || args.length != 3) return ;
        if(!TextUtils.equals("tid", args[0])) return ;

        TidStorage storage = TidStorage.getInstance(GlobalContext.getInstance().getContext());

        // Both the key and the value must be non-empty before anything is stored.
        if(TextUtils.isEmpty(args[1]) || TextUtils.isEmpty(args[2])) return ;

        storage.save(args[1], args[2]);
    }
    public String getName() {
        return name;
    }

    public ActionType getType() {
        return type;
    }

    public String[] getArgs() {
        return args;
    }
}

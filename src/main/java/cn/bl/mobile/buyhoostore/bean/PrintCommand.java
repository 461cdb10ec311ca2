/*
 * Pairs a command name with its string arguments to form one print instruction.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 收银盒子(BPaaSPrinter)打印指令：指令名及其参数，以JSON数组传给打印服务
 */
public class PrintCommand {
    private String cmd;
    private List<String> args;

    /**
     * Stores the given list reference itself, so later changes to that list show through getArgs.
     */
    public PrintCommand(String cmd, List<String> args) {
        this.cmd = cmd;
        this.args = args;
    }

    public String getCmd() {
        return cmd;
    }

    public List<String> getArgs() {
        return args;
    }
}

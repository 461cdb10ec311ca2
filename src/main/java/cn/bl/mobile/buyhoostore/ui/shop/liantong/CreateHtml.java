/*
 * Builds whole HTML pages, each as one string, for three fixed Chinese-language commitment forms
 * chosen by an integer docType of 0, 1 or 2. Each method runs a switch whose case first assigns a
 * head block with inline CSS and then appends a body holding the form text. getDocHtml and
 * getUpDocHtml put a caller-supplied signature image path and a date into that body, while
 * getEmptyDocHtml leaves both out. The two signed builders differ only in their head: one adds a
 * viewport meta tag with 6px margins and an 18px title, the other has no viewport and uses 20px
 * for all three. No state is kept between calls, and an unmatched docType yields an empty string.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

/**
 * Declares no fields and only static methods, so each call builds its page from scratch and the
 * builders can be called in any order.
 */
public class CreateHtml {
    /**
     * Returns the signed page for docType using the mobile head. signpath is copied verbatim into
     * the img src attribute and date verbatim into the right-aligned date paragraph. Java string
     * concatenation turns null into the text "null", so a null signpath gives src = "null" and a
     * null date prints the word null on the page. For example, docType 0 with signpath "sig.png"
     * yields a page that has one img tag with src = "sig.png", 200px wide and 100px high, just
     * after the signature label.
     */
    public static String getDocHtml(int docType, String signpath, String date) {
        // Starts as the empty string, so a docType other than 0, 1 or 2 matches no case and "" is
        // returned, never null.
        String html = "";

        // Each case builds its page in two steps: the plain assignment sets the head and the
        // opening body tag, then the += appends the form body. The order matters, because swapping
        // the steps would let the assignment overwrite the appended body.
        switch (docType) {
            // Type 0 is the agent account-use pledge with seven numbered clauses. Its underscore
            // blanks for system, account and agent codes stay as literal text, because only the
            // signature and the date are substituted.
            case 0:
                // The viewport meta ties the page width to the device, starts at scale 1.0 and
                // allows zoom from 0.5 to 2.0. The style block defines only the title, content and
                // date classes; the sign class used further down has no rule, so that paragraph
                // gets browser defaults.
                html = "<html><head>\n" +
                        "    <meta charset=\"utf-8\"" +
                        "name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\">\n" +
                        "    <style>\n" +
                        "        .title {\n" +
                        "            margin-top: 6px; \n" +
                        "            font-size: 18px;\n" +
                        "            text-align: center;\n" +
                        "        }\n" +
                        "\n" +
                        "        .content {\n" +
                        "            margin: 6px;\n" +
                        "        }\n" +
                        "\n" +
                        "        .date {\n" +
                        "            text-align: right;\n" +
                        "        }\n" +
                        "    </style>\n" +
                        "</head>" +
                        "<body>";
                // Appends the title, the clauses and the stamp line, then a sign paragraph where
                // the static label is followed by the signature image. The date comes last, in its
                // own paragraph, which the date class aligns right.
                html += "    <p class=\"title\"> 临沂联通代理商工号使用承诺书 </p>" +
                        "    <div class=\"content\">" +
                        "        <span>　　为合法经营，提升服务质量，加强工号管理，减少用户投诉，我们承诺如下：<br >" +
                        "             　　1、在办理业务或售卡时明确向客户告知套餐生效时间、套餐资费、优惠业务截止时间、话费余额、激活时间等业务内容。<br>" +
                        "             　　2、积极配合临沂市联通公司妥善处理客户投诉，能解决的客户投诉问题，处理时间不超过两个小时；对于联通公司投诉处理部门转发的客户投诉，在两个小时内给予答复和处理。<br>" +
                        "             　　3、对最终落实为我方责任的投诉，我方将接受临沂市联通公司的处罚，并赔偿因过错给客户和临沂市联通公司造成的损失。具体为：对最终落实为责任的越级投诉最低扣罚500元，省内投诉最低扣罚200元。对于造成联通公司被新闻媒体曝光的，或不服从公司管理、多次警告后无任何整改的，联通公司给予不低于5000元罚款至解除业务合作代理资格或法院起诉等方式处罚。<br>" +
                        "             　　4、工号涉及的系统________，工号编码及操作人员________ ，工号权限________ 。代理商编码________，属于联通公司________(部门 / 公司）管理。<br>" +
                        "             　　5、保证工号实行一人一号制度，工号密码归个人管理，使用人经常更换密码，密码要求至少有8个字符以上、包含大小写字母、数字和符号其中三种，一个月更换一次密码。不得将工号及密码泄露或转让他人使用，个人对自己工号在系统上的操作负完全责任。<br>" +
                        "             　　6、对自己的工号在系统中办理的开户、产品变更、服务变更、优惠变更等存在违规操作的，给联通公司带来损失的，同意扣除所有押金及佣金、解除合同；如押金及佣金不能弥补损失的，同意承担法律责任。<br>" +
                        "             　　7、遵守联通公司保密制度，保证不造成信息泄漏，如有违反一经查实。同意承担法律责任。<br>" +
                        "             　　以上承诺我公司在今后工作中坚决遵守，绝不违背。<br><br>" +
                        "                     代理商名称（盖章）：<br >" +
                        "         </span>" +
                        "         <p class=\"sign\" >" +
                        "<span> 代理商法定代表人签字：</span>" +
                        "             <img src = \"" + signpath + "\" width='200px' height='100px'/ >" +
                        "         </p>" +
                        "         <p class=\"date\" >" + date + "</p>" +
                        "     </div>" +
                        " </body> </html>";
                // Without this break control would fall through into case 1 and then case 2, each
                // of which reassigns html, so the caller would get the type 2 page.
                break;
            // Type 1 is the special-permission account pledge. It lists the permission scope and
            // seven usage promises and is signed under the legal-representative (authoriser)
            // label.
            case 1:
                // Same head text as case 0 apart from a space inside the body tag, so all three
                // forms are styled alike.
                html = "<html><head>\n" +
                        "    <meta charset=\"utf-8\"" +
                        "name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\">\n" +
                        "    <style>\n" +
                        "        .title {\n" +
                        "            margin-top: 6px; \n" +
                        "            font-size: 18px;\n" +
                        "            text-align: center;\n" +
                        "        }\n" +
                        "\n" +
                        "        .content {\n" +
                        "            margin: 6px;\n" +
                        "        }\n" +
                        "\n" +
                        "        .date {\n" +
                        "            text-align: right;\n" +
                        "        }\n" +
                        "    </style>\n" +
                        "</head>" +
                        "<body >";
                // The agent name, channel code and phone fields are left as runs of full-width
                // spaces, not parameters, so between calls only the image source and the date
                // change.
                html += "     <p class=\"title\" > 临沂联通代理商特殊权限工号使用承诺书 </p >" +
                        "     <div class=\"content\" >" +
                        "         <span > 承诺代理（系统内全称：　　　　） <br>" +
                        "                     代理商（系统内全称：　　　　），渠道编码，对应工号为本门店联通公司业务受理工号。<br>" +
                        "                     联系电话：　　　　<br>" +
                        "                     对于此工号的使用做出如下承诺： <br><br>" +
                        "                    一、所开放权限范围： <br>" +
                        "                     1、全业务角色权限下所有权限；2、查询权限：用户资料查询；3、变更权限：资料补录（需核实用户名是否可以修改）、普通用户过户（仅过客户）、补卡。<br><br>" +
                        "                    二、工号所开放权限使用承诺： <br>" +
                        "                    1、愿意承担开通该工号权限使用过程中人为原因所带来的风险； <br>" +
                        "                    2、有义务保管好个人用户名及密码、不得将账号借给或授权他人使用，授权他人使用时所<br> 导致的所有风险将由授权人承担全责； <br>" +
                        "                    3、应妥善保存保密信息，并采取合理必要保护措施，防止他人从承诺人处获取用户信息； <br>" +
                        "                    4、承诺人完全理解并且同意临沂市联通公司相关政策，未经公司相关部门审核，承诺人严<br> 禁直接或间接地以任何形式或任何方式把用户信息或其中的任何部分，透露或以任何形式交易泄密给第三方；<br>" +
                        "                    5、在工号授权期间月均发展融合业务20户以上或月均发展4G全国套餐合约60户以上，连<br> 续三个月低于平均业务量要求取消特殊业务权限；同时临沂市联通公司有权在公司认为其他需 取消承诺人工号使用权限的情况，取消相应权限；<br>" +
                        "                    6、在工号使用期间发生的投诉、给联通公司带来的经济损失的，临沂市联通公司相关部门<br> 有对承诺方的工号违规行为进行相应处罚和追责的权利，承诺方有义务配合处理；<br>" +
                        "                    7、在人员变动或调整时，能够做好与工号相关的权责交接；<br><br>" +
                        "                    特别声明：我已认真阅读并已完全理解所签署的《临沂联通代理商特殊权限工号使用承协议》内容， 自愿按照该协议约定履行承诺义务和承担以上权限因本人失误而应承担的全责。<br>" +
                        "        </span>" +
                        "        <p class=\"sign\" >" +
                        "<span > 法人（授权人）：</span>" +
                        "              <img src = \"" + signpath + "\"  width='200px' height='100px' / >" +
                        "         </p>" +
                        "          <p class=\"date\" >" + date + "</p>" +
                        "     </div>" +
                        " </body  " +
                        "</html> ";
                // Ends case 1 so that case 2 does not replace the type 1 page.
                break;
            // Type 2 is the pledge from the channel staff member who looks after the store.
            // Besides the signer's image it prints two more signature labels as plain text, and
            // neither of them gets an image.
            case 2:
                // Same mobile head as the other two cases.
                html = "<html><head>\n" +
                        "    <meta charset=\"utf-8\"" +
                        "name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\">\n" +
                        "    <style>\n" +
                        "        .title {\n" +
                        "            margin-top: 6px; \n" +
                        "            font-size: 18px;\n" +
                        "            text-align: center;\n" +
                        "        }\n" +
                        "\n" +
                        "        .content {\n" +
                        "            margin: 6px;\n" +
                        "        }\n" +
                        "\n" +
                        "        .date {\n" +
                        "            text-align: right;\n" +
                        "        }\n" +
                        "    </style>\n" +
                        "</head>" +
                        "<body>";

                // The two extra signer labels sit in a span between the sign paragraph and the
                // date paragraph, so the date appears below them on the page.
                html += "     <p class=\"title\" > 临沂联通代理商开放特殊权限渠道人员承诺书 </p >" +
                        "     <div class=\"content\" >" +
                        "         <span > 承诺人（渠道人员）： <br >" +
                        "                     代理商（系统内全称　　　　　　　　），渠道编码（　　　　），对应工号（　　　　）<br >" +
                        " 为本人所负责渠道门店，经认真核实，该代理商符合特殊权限放开要求，为做好对该店的<br>" +
                        " 服务和管理，本人做出如下承诺： <br>" +
                        "                    1、全面负责所维护区域的代理商特殊权限工号的日常管理； <br>" +
                        "                    2、对开放特殊权限的工号所受理的业务进行全量稽核工作； <br>" +
                        "                    3、及时处理该代理商工号受理业务的相关客户投诉及纠纷问题，并提出相应的改进措施； <br>" +
                        "                    4、对此类代理商单月4G和融合业务量低于规定要求的进行提醒，如果连续三个月达不到要求经对工号相关权限给予关停；<br>" +
                        "                    5、在工作变动或调整时，本人能够做好相关工作的交接； <br>" +
                        "                    6、对于工号违规行为，本人愿意接受公司或相关部门的关联处罚。<br>" +
                        "        </span>" +
                        "        <p class=\"sign\" >" +
                        "<span > 承诺人签字：</span >" +
                        "             <img src = \"" + signpath + "\"  width='200px' height='100px'/>" +
                        "         </p>" +
                        "        <span><br> 渠道主任签字：<br><br> 分管领导签字：</span>" +
                        "        <p class=\"date\" >" + date + "</p >" +
                        "     </div > " +
                        "</body > " +
                        "</html >";
                // As the last case its break only leaves the switch; removing it would change
                // nothing, but it keeps the pattern if a case is added after it.
                break;
        }


        // Returns the page built by the matching case, or the empty initial value when docType
        // matched none.
        return html;
    }

    /**
     * Returns the same three forms as getDocHtml with the same mobile head, but each page ends
     * right after the signature label, with no img tag and no date paragraph, giving an unsigned
     * preview of the terms. It takes no signature or date, so for a given docType it returns the
     * same text every time.
     */
    public static String getEmptyDocHtml(int docType) {

        // An empty start value means an unknown docType gives "", just as in the signed builders.
        String html = "";

        // Case numbers must stay in step with getDocHtml and getUpDocHtml, so that one docType
        // means the same form in the unsigned preview and in the signed copy.
        switch (docType) {
            // Type 0 unsigned: the account-use pledge text up to the legal-representative
            // signature label.
            case 0:
                // Same mobile head as getDocHtml: device-width viewport, 6px margins and an 18px
                // title.
                html = "<html><head>\n" +
                        "    <meta charset=\"utf-8\"" +
                        "name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\">\n" +
                        "    <style>\n" +
                        "        .title {\n" +
                        "            margin-top: 6px; \n" +
                        "            font-size: 18px;\n" +
                        "            text-align: center;\n" +
                        "        }\n" +
                        "\n" +
                        "        .content {\n" +
                        "            margin: 6px;\n" +
                        "        }\n" +
                        "\n" +
                        "        .date {\n" +
                        "            text-align: right;\n" +
                        "        }\n" +
                        "    </style>\n" +
                        "</head>" +
                        "<body>";
                // Body text matches getDocHtml type 0 word for word; the sign paragraph closes
                // straight after its label, leaving no room set aside for a signature.
                html += "    <p class=\"title\"> 临沂联通代理商工号使用承诺书 </p>" +
                        "    <div class=\"content\">" +
                        "        <span>　　为合法经营，提升服务质量，加强工号管理，减少用户投诉，我们承诺如下：<br >" +
                        "             　　1、在办理业务或售卡时明确向客户告知套餐生效时间、套餐资费、优惠业务截止时间、话费余额、激活时间等业务内容。<br>" +
                        "             　　2、积极配合临沂市联通公司妥善处理客户投诉，能解决的客户投诉问题，处理时间不超过两个小时；对于联通公司投诉处理部门转发的客户投诉，在两个小时内给予答复和处理。<br>" +
                        "             　　3、对最终落实为我方责任的投诉，我方将接受临沂市联通公司的处罚，并赔偿因过错给客户和临沂市联通公司造成的损失。具体为：对最终落实为责任的越级投诉最低扣罚500元，省内投诉最低扣罚200元。对于造成联通公司被新闻媒体曝光的，或不服从公司管理、多次警告后无任何整改的，联通公司给予不低于5000元罚款至解除业务合作代理资格或法院起诉等方式处罚。<br>" +
                        "             　　4、工号涉及的系统________，工号编码及操作人员________ ，工号权限________ 。代理商编码________，属于联通公司________(部门 / 公司）管理。<br>" +
                        "             　　5、保证工号实行一人一号制度，工号密码归个人管理，使用人经常更换密码，密码要求至少有8个字符以上、包含大小写字母、数字和符号其中三种，一个月更换一次密码。不得将工号及密码泄露或转让他人使用，个人对自己工号在系统上的操作负完全责任。<br>" +
                        "             　　6、对自己的工号在系统中办理的开户、产品变更、服务变更、优惠变更等存在违规操作的，给联通公司带来损失的，同意扣除所有押金及佣金、解除合同；如押金及佣金不能弥补损失的，同意承担法律责任。<br>" +
                        "             　　7、遵守联通公司保密制度，保证不造成信息泄漏，如有违反一经查实。同意承担法律责任。<br>" +
                        "             　　以上承诺我公司在今后工作中坚决遵守，绝不违背。<br><br>" +
                        "                     代理商名称（盖章）：<br >" +
                        "         </span>" +
                        "         <p class=\"sign\" >" +
                        "<span> 代理商法定代表人签字：</span>" +
                        "</p>" +
                        "     </div>" +
                        " </body> " +
                        "</html>";
                // Prevents falling through into the type 1 assignment.
                break;
            // Type 1 unsigned: the special-permission pledge up to the authoriser label.
            case 1:
                // Mobile head again, identical to the signed type 1 head.
                html = "<html><head>\n" +
                        "    <meta charset=\"utf-8\"" +
                        "name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\">\n" +
                        "    <style>\n" +
                        "        .title {\n" +
                        "            margin-top: 6px; \n" +
                        "            font-size: 18px;\n" +
                        "            text-align: center;\n" +
                        "        }\n" +
                        "\n" +
                        "        .content {\n" +
                        "            margin: 6px;\n" +
                        "        }\n" +
                        "\n" +
                        "        .date {\n" +
                        "            text-align: right;\n" +
                        "        }\n" +
                        "    </style>\n" +
                        "</head>" +
                        "<body >";
                // Text must match the signed type 1 body so that the preview and the signed copy
                // show the same terms; only the trailing img tag and the date paragraph are
                // dropped.
                html += "     <p class=\"title\" > 临沂联通代理商特殊权限工号使用承诺书 </p >" +
                        "     <div class=\"content\" >" +
                        "         <span > 承诺代理（系统内全称：　　　　） <br>" +
                        "                     代理商（系统内全称：　　　　），渠道编码，对应工号为本门店联通公司业务受理工号。<br>" +
                        "                     联系电话：　　　　<br>" +
                        "                     对于此工号的使用做出如下承诺： <br><br>" +
                        "                    一、所开放权限范围： <br>" +
                        "                     1、全业务角色权限下所有权限；2、查询权限：用户资料查询；3、变更权限：资料补录（需核实用户名是否可以修改）、普通用户过户（仅过客户）、补卡。<br><br>" +
                        "                    二、工号所开放权限使用承诺： <br>" +
                        "                    1、愿意承担开通该工号权限使用过程中人为原因所带来的风险； <br>" +
                        "                    2、有义务保管好个人用户名及密码、不得将账号借给或授权他人使用，授权他人使用时所<br> 导致的所有风险将由授权人承担全责； <br>" +
                        "                    3、应妥善保存保密信息，并采取合理必要保护措施，防止他人从承诺人处获取用户信息； <br>" +
                        "                    4、承诺人完全理解并且同意临沂市联通公司相关政策，未经公司相关部门审核，承诺人严<br> 禁直接或间接地以任何形式或任何方式把用户信息或其中的任何部分，透露或以任何形式交易泄密给第三方；<br>" +
                        "                    5、在工号授权期间月均发展融合业务20户以上或月均发展4G全国套餐合约60户以上，连<br> 续三个月低于平均业务量要求取消特殊业务权限；同时临沂市联通公司有权在公司认为其他需 取消承诺人工号使用权限的情况，取消相应权限；<br>" +
                        "                    6、在工号使用期间发生的投诉、给联通公司带来的经济损失的，临沂市联通公司相关部门<br> 有对承诺方的工号违规行为进行相应处罚和追责的权利，承诺方有义务配合处理；<br>" +
                        "                    7、在人员变动或调整时，能够做好与工号相关的权责交接；<br><br>" +
                        "                    特别声明：我已认真阅读并已完全理解所签署的《临沂联通代理商特殊权限工号使用承协议》内容， 自愿按照该协议约定履行承诺义务和承担以上权限因本人失误而应承担的全责。<br>" +
                        "        </span>" +
                        "        <p class=\"sign\" >" +
                        "<span > 法人（授权人）：</span>" +
                        "</p>" +
                        "     </div>" +
                        " </body  " +
                        "</html> ";
                // Stops control from reaching the type 2 assignment.
                break;
            // Type 2 unsigned: the channel staff pledge with its three signature labels and no
            // images.
            case 2:
                // Same mobile head as the other cases.
                html = "<html><head>\n" +
                        "    <meta charset=\"utf-8\"" +
                        "name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\">\n" +
                        "    <style>\n" +
                        "        .title {\n" +
                        "            margin-top: 6px; \n" +
                        "            font-size: 18px;\n" +
                        "            text-align: center;\n" +
                        "        }\n" +
                        "\n" +
                        "        .content {\n" +
                        "            margin: 6px;\n" +
                        "        }\n" +
                        "\n" +
                        "        .date {\n" +
                        "            text-align: right;\n" +
                        "        }\n" +
                        "    </style>\n" +
                        "</head>" +
                        "<body>";

                // Unlike the signed version, no date paragraph follows the labels for the two
                // extra signers, so the page ends with those labels.
                html += "     <p class=\"title\" > 临沂联通代理商开放特殊权限渠道人员承诺书 </p >" +
                        "     <div class=\"content\" >" +
                        "         <span > 承诺人（渠道人员）： <br >" +
                        "                     代理商（系统内全称　　　　　　　　），渠道编码（　　　　），对应工号（　　　　）<br >" +
                        " 为本人所负责渠道门店，经认真核实，该代理商符合特殊权限放开要求，为做好对该店的<br>" +
                        " 服务和管理，本人做出如下承诺： <br>" +
                        "                    1、全面负责所维护区域的代理商特殊权限工号的日常管理； <br>" +
                        "                    2、对开放特殊权限的工号所受理的业务进行全量稽核工作； <br>" +
                        "                    3、及时处理该代理商工号受理业务的相关客户投诉及纠纷问题，并提出相应的改进措施； <br>" +
                        "                    4、对此类代理商单月4G和融合业务量低于规定要求的进行提醒，如果连续三个月达不到要求经对工号相关权限给予关停；<br>" +
                        "                    5、在工作变动或调整时，本人能够做好相关工作的交接； <br>" +
                        "                    6、对于工号违规行为，本人愿意接受公司或相关部门的关联处罚。<br>" +
                        "        </span>" +
                        "        <p class=\"sign\" >" +
                        "<span > 承诺人签字：</span >" +
                        " </p>" +
                        "        <span><br> 渠道主任签字：<br><br> 分管领导签字：</span>" +
                        "     </div > " +
                        "</body > " +
                        "</html >";
                // Final break of the switch.
                break;
        }


        // Gives back the chosen unsigned page, or "" when docType was not 0, 1 or 2.
        return html;
    }

    /**
     * Builds the signed pages with a larger head and no viewport meta: the title gets a 20px top
     * margin and a 20px font, and content a 20px margin, in place of 6px, 18px and 6px. Body text,
     * image size and date placement match getDocHtml, and signpath and date are inserted verbatim
     * in the same places. For docType 2 with signpath "s.png" the page holds one img tag with src
     * = "s.png", and the date paragraph follows the two extra signer labels.
     */
    public static String getUpDocHtml(int docType, String signpath, String date) {
        // An empty default keeps the contract of the other builders: an unknown docType returns
        // "".
        String html = "";

        // Same case numbering as the other two methods, so a docType picks the same form here.
        switch (docType) {
            // Type 0 signed, with the larger layout.
            case 0:
                // The head has only the charset meta, so no viewport is set; the style block
                // defines the same three classes with larger sizes.
                html = "<html><head>\n" +
                        "    <meta charset=\"utf-8\">\n" +
                        "    <style>\n" +
                        "        .title {\n" +
                        "            margin-top: 20px; \n" +
                        "            font-size: 20px;\n" +
                        "            text-align: center;\n" +
                        "        }\n" +
                        "\n" +
                        "        .content {\n" +
                        "            margin: 20px;\n" +
                        "        }\n" +
                        "\n" +
                        "        .date {\n" +
                        "            text-align: right;\n" +
                        "        }\n" +
                        "    </style>\n" +
                        "</head>" +
                        "<body>";
                // Same body as getDocHtml type 0, including the 200 by 100 pixel signature image
                // and the right-aligned date.
                html += "    <p class=\"title\"> 临沂联通代理商工号使用承诺书 </p>" +
                        "    <div class=\"content\">" +
                        "        <span>　　为合法经营，提升服务质量，加强工号管理，减少用户投诉，我们承诺如下：<br >" +
                        "             　　1、在办理业务或售卡时明确向客户告知套餐生效时间、套餐资费、优惠业务截止时间、话费余额、激活时间等业务内容。<br>" +
                        "             　　2、积极配合临沂市联通公司妥善处理客户投诉，能解决的客户投诉问题，处理时间不超过两个小时；对于联通公司投诉处理部门转发的客户投诉，在两个小时内给予答复和处理。<br>" +
                        "             　　3、对最终落实为我方责任的投诉，我方将接受临沂市联通公司的处罚，并赔偿因过错给客户和临沂市联通公司造成的损失。具体为：对最终落实为责任的越级投诉最低扣罚500元，省内投诉最低扣罚200元。对于造成联通公司被新闻媒体曝光的，或不服从公司管理、多次警告后无任何整改的，联通公司给予不低于5000元罚款至解除业务合作代理资格或法院起诉等方式处罚。<br>" +
                        "             　　4、工号涉及的系统________，工号编码及操作人员________ ，工号权限________ 。代理商编码________，属于联通公司________(部门 / 公司）管理。<br>" +
                        "             　　5、保证工号实行一人一号制度，工号密码归个人管理，使用人经常更换密码，密码要求至少有8个字符以上、包含大小写字母、数字和符号其中三种，一个月更换一次密码。不得将工号及密码泄露或转让他人使用，个人对自己工号在系统上的操作负完全责任。<br>" +
                        "             　　6、对自己的工号在系统中办理的开户、产品变更、服务变更、优惠变更等存在违规操作的，给联通公司带来损失的，同意扣除所有押金及佣金、解除合同；如押金及佣金不能弥补损失的，同意承担法律责任。<br>" +
                        "             　　7、遵守联通公司保密制度，保证不造成信息泄漏，如有违反一经查实。同意承担法律责任。<br>" +
                        "             　　以上承诺我公司在今后工作中坚决遵守，绝不违背。<br><br>" +
                        "                     代理商名称（盖章）：<br >" +
                        "         </span>" +
                        "         <p class=\"sign\" >" +
                        "<span> 代理商法定代表人签字：</span>" +
                        "             <img src = \"" + signpath + "\" width='200px' height='100px'/ >" +
                        "         </p>" +
                        "         <p class=\"date\" >" + date + "</p>" +
                        "     </div>" +
                        " </body> </html>";
                // Stops control from falling through into later cases that would overwrite html.
                break;
            // Type 1 signed, with the larger layout.
            case 1:
                // Larger head without a viewport, matching the one in case 0 of this method.
                html = "<html><head>\n" +
                        "    <meta charset=\"utf-8\">\n" +
                        "    <style>\n" +
                        "        .title {\n" +
                        "            margin-top: 20px; \n" +
                        "            font-size: 20px;\n" +
                        "            text-align: center;\n" +
                        "        }\n" +
                        "\n" +
                        "        .content {\n" +
                        "            margin: 20px;\n" +
                        "        }\n" +
                        "\n" +
                        "        .date {\n" +
                        "            text-align: right;\n" +
                        "        }\n" +
                        "    </style>\n" +
                        "</head>" +
                        "<body >";
                // Body identical to getDocHtml type 1, with signpath in the img src and date in
                // the final paragraph.
                html += "     <p class=\"title\" > 临沂联通代理商特殊权限工号使用承诺书 </p >" +
                        "     <div class=\"content\" >" +
                        "         <span > 承诺代理（系统内全称：　　　　） <br>" +
                        "                     代理商（系统内全称：　　　　），渠道编码，对应工号为本门店联通公司业务受理工号。<br>" +
                        "                     联系电话：　　　　<br>" +
                        "                     对于此工号的使用做出如下承诺： <br><br>" +
                        "                    一、所开放权限范围： <br>" +
                        "                     1、全业务角色权限下所有权限；2、查询权限：用户资料查询；3、变更权限：资料补录（需核实用户名是否可以修改）、普通用户过户（仅过客户）、补卡。<br><br>" +
                        "                    二、工号所开放权限使用承诺： <br>" +
                        "                    1、愿意承担开通该工号权限使用过程中人为原因所带来的风险； <br>" +
                        "                    2、有义务保管好个人用户名及密码、不得将账号借给或授权他人使用，授权他人使用时所<br> 导致的所有风险将由授权人承担全责； <br>" +
                        "                    3、应妥善保存保密信息，并采取合理必要保护措施，防止他人从承诺人处获取用户信息； <br>" +
                        "                    4、承诺人完全理解并且同意临沂市联通公司相关政策，未经公司相关部门审核，承诺人严<br> 禁直接或间接地以任何形式或任何方式把用户信息或其中的任何部分，透露或以任何形式交易泄密给第三方；<br>" +
                        "                    5、在工号授权期间月均发展融合业务20户以上或月均发展4G全国套餐合约60户以上，连<br> 续三个月低于平均业务量要求取消特殊业务权限；同时临沂市联通公司有权在公司认为其他需 取消承诺人工号使用权限的情况，取消相应权限；<br>" +
                        "                    6、在工号使用期间发生的投诉、给联通公司带来的经济损失的，临沂市联通公司相关部门<br> 有对承诺方的工号违规行为进行相应处罚和追责的权利，承诺方有义务配合处理；<br>" +
                        "                    7、在人员变动或调整时，能够做好与工号相关的权责交接；<br><br>" +
                        "                    特别声明：我已认真阅读并已完全理解所签署的《临沂联通代理商特殊权限工号使用承协议》内容， 自愿按照该协议约定履行承诺义务和承担以上权限因本人失误而应承担的全责。<br>" +
                        "        </span>" +
                        "        <p class=\"sign\" >" +
                        "<span > 法人（授权人）：</span>" +
                        "              <img src = \"" + signpath + "\"  width='200px' height='100px' / >" +
                        "         </p>" +
                        "          <p class=\"date\" >" + date + "</p>" +
                        "     </div>" +
                        " </body  " +
                        "</html> ";
                // Keeps the type 1 result from being replaced by case 2.
                break;
            // Type 2 signed, with the larger layout.
            case 2:
                // Same larger head as the other cases in this method.
                html = "<html><head>\n" +
                        "    <meta charset=\"utf-8\">\n" +
                        "    <style>\n" +
                        "        .title {\n" +
                        "            margin-top: 20px; \n" +
                        "            font-size: 20px;\n" +
                        "            text-align: center;\n" +
                        "        }\n" +
                        "\n" +
                        "        .content {\n" +
                        "            margin: 20px;\n" +
                        "        }\n" +
                        "\n" +
                        "        .date {\n" +
                        "            text-align: right;\n" +
                        "        }\n" +
                        "    </style>\n" +
                        "</head>" +
                        "<body>";

                // Same body as getDocHtml type 2: one image for the committer, plain-text labels
                // for two more signers, then the date.
                html += "     <p class=\"title\" > 临沂联通代理商开放特殊权限渠道人员承诺书 </p >" +
                        "     <div class=\"content\" >" +
                        "         <span > 承诺人（渠道人员）： <br >" +
                        "                     代理商（系统内全称　　　　　　　　），渠道编码（　　　　），对应工号（　　　　）<br >" +
                        " 为本人所负责渠道门店，经认真核实，该代理商符合特殊权限放开要求，为做好对该店的<br>" +
                        " 服务和管理，本人做出如下承诺： <br>" +
                        "                    1、全面负责所维护区域的代理商特殊权限工号的日常管理； <br>" +
                        "                    2、对开放特殊权限的工号所受理的业务进行全量稽核工作； <br>" +
                        "                    3、及时处理该代理商工号受理业务的相关客户投诉及纠纷问题，并提出相应的改进措施； <br>" +
                        "                    4、对此类代理商单月4G和融合业务量低于规定要求的进行提醒，如果连续三个月达不到要求经对工号相关权限给予关停；<br>" +
                        "                    5、在工作变动或调整时，本人能够做好相关工作的交接； <br>" +
                        "                    6、对于工号违规行为，本人愿意接受公司或相关部门的关联处罚。<br>" +
                        "        </span>" +
                        "        <p class=\"sign\" >" +
                        "<span > 承诺人签字：</span >" +
                        "             <img src = \"" + signpath + "\"  width='200px' height='100px'/>" +
                        "         </p>" +
                        "        <span><br> 渠道主任签字：<br><br> 分管领导签字：</span>" +
                        "        <p class=\"date\" >" + date + "</p >" +
                        "     </div > " +
                        "</body > " +
                        "</html >";
                // Last break; it only ends the switch.
                break;
        }


        // Returns the larger-layout page, or "" when no case matched.
        return html;
    }
}

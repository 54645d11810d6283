#!/bin/sh -e
mvn -q test-compile
awk '/^package/{sub(/;/,"",$2);p=$2} /class [a-z]+ \{/{t=$5} /static int/{sub(/;/,"",$6);print p":"t"/"$4"="$6}' src/main/java/com/sellerex/books24598/R.java >target/ids
aapt2 compile --dir res -o target/res.zip
aapt2 link -I $(find ~/.m2 -name 'android-all-14*.jar') --manifest AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd target/test-classes && jar x)
mvn test

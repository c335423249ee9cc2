# Builds winpass with stubs/ and checks its jobs.
set -e
rm -rf target plugins
javac -d target $(find src/main/java stubs -name '*.java')
cp src/main/resources/* target/
out=$(java -cp target org.bukkit.plugin.java.JavaPlugin 'bob apply' 'bob apply x' 'console apply changeme' 'alice apply changeme')
[ "$out" = "bob: To many or to little parameters use: /apply password
bob: Wrong application code!
This command can't be used from console!
alice: You have been succsesfully promoted to member
alice leaves default
alice joins member
bob: alice got promoted from default to member
alice: alice got promoted from default to member" ]
grep -q Password=changeme plugins/winpass/config.yml
echo '1 passed, 0 failed'
